package com.fenrevik.customer;

import androidx.databinding.DataBinderMapper;

// Private integer constants that identify each data-binding layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 and runs without gaps, so 0 never equals any of these values. Each value
   * appears exactly once, and values must stay unique for the constants to tell layouts apart. The
   * constants are private, so renumbering touches nothing outside this class.
   */
  private static final int LAYOUT_ACTIVITYATMUPDATEDSUCCESSFULLY = 1;

  private static final int LAYOUT_ACTIVITYBIOMETRICSHUGOPAY = 2;

  private static final int LAYOUT_ACTIVITYBIOMETRICSHUGOPAYFULL = 3;

  private static final int LAYOUT_ACTIVITYBNBQRGENERATE = 4;

  private static final int LAYOUT_ACTIVITYCARDNUMBERSCANNER = 5;

  private static final int LAYOUT_ACTIVITYCREATEPINHUGOPAY = 6;

  private static final int LAYOUT_ACTIVITYCREATEPINHUGOPAYFULL = 7;

  private static final int LAYOUT_ACTIVITYFAQPAYFULL = 8;

  private static final int LAYOUT_ACTIVITYFILTERPARTNER = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPINPAYFULL = 10;

  private static final int LAYOUT_ACTIVITYHOMEHOST = 11;

  private static final int LAYOUT_ACTIVITYLOGINHUGOPAYFULL = 12;

  private static final int LAYOUT_ACTIVITYONBOARDINGPAYFULL = 13;

  private static final int LAYOUT_ACTIVITYPAYFULLACCOUNTMANAGEMENT = 14;

  private static final int LAYOUT_ACTIVITYPAYFULLACTIVATEPHYSICALCARD = 15;

  private static final int LAYOUT_ACTIVITYPAYFULLREQUESTCARDMINIMUM = 16;

  private static final int LAYOUT_ACTIVITYPAYFULLTUTORIAL = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTTYPESSELECTIONKTX = 18;

  private static final int LAYOUT_ACTIVITYREFERUSER = 19;

  private static final int LAYOUT_ACTIVITYREGISTERPAYFULL = 20;

  private static final int LAYOUT_ACTIVITYREQUIREDASSISTANCE = 21;

  private static final int LAYOUT_ACTIVITYTEMPORALPINPAYFULL = 22;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONSHUGOPAYFULL = 23;

  private static final int LAYOUT_ACTIVITYTRACKINGKTX = 24;

  private static final int LAYOUT_ACTIVITYWELCOMEHUGOPAY = 25;

  private static final int LAYOUT_ALERTDIALOG = 26;

  private static final int LAYOUT_ALERTZELLEDIALOG = 27;

  private static final int LAYOUT_AUTHCODEVIEW = 28;

  private static final int LAYOUT_BINDINGVARIABLES = 29;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCHARGE = 30;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCONFIRMADDRESS = 31;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCONFIRMLOCATION = 32;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFEEDCATEGORIES = 33;

  private static final int LAYOUT_BOTTOMSHEETDIALOGRANGE = 34;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSERVICES = 35;

  private static final int LAYOUT_BOTTOMSHEETTASKDETAIL = 36;

  private static final int LAYOUT_BOTTOMSHEETTERRITORYBLOCKEDHUGOPAY = 37;

  private static final int LAYOUT_CONTENTFILTERPARTNER = 38;

  private static final int LAYOUT_CONTENTSORTPARTNER = 39;

  private static final int LAYOUT_CONTENTTRACKINGLAYOUT = 40;

  private static final int LAYOUT_CUSTOMVIEWFIELD = 41;

  private static final int LAYOUT_CUSTOMVIEWHEADER = 42;

  private static final int LAYOUT_CUSTOMVIEWRATING = 43;

  private static final int LAYOUT_DIALOGCANCELTRANSFER = 44;

  private static final int LAYOUT_DIALOGCODEAREA = 45;

  private static final int LAYOUT_DIALOGFRAGMENTGEOGRAPHIC = 46;

  private static final int LAYOUT_DIALOGMOVILYUMMY = 47;

  private static final int LAYOUT_DIALOGNOTHUGO = 48;

  private static final int LAYOUT_DIALOGPRIMEPAYMENT = 49;

  private static final int LAYOUT_DIALOGPRIMEPAYMENTPLAN = 50;

  private static final int LAYOUT_DIALOGPRIMEVIPCODE = 51;

  private static final int LAYOUT_DIALOGPRIVATE = 52;

  private static final int LAYOUT_DIALOGQR = 53;

  private static final int LAYOUT_DIALOGVISAPRIMEBENEFITS = 54;

  private static final int LAYOUT_FRAGMENTBASEERROR = 55;

  private static final int LAYOUT_FRAGMENTBASENOUSER = 56;

  private static final int LAYOUT_FRAGMENTBENEFITVISAFORM = 57;

  private static final int LAYOUT_FRAGMENTCATEGORY = 58;

  private static final int LAYOUT_FRAGMENTCONTENTPHYSICALCARDBANNER = 59;

  private static final int LAYOUT_FRAGMENTDATETICKET = 60;

  private static final int LAYOUT_FRAGMENTDISCOVER = 61;

  private static final int LAYOUT_FRAGMENTDOCUMENTBACK = 62;

  private static final int LAYOUT_FRAGMENTDOCUMENTFRONT = 63;

  private static final int LAYOUT_FRAGMENTDOCUMENTS = 64;

  private static final int LAYOUT_FRAGMENTDYNAMICDIALOG = 65;

  private static final int LAYOUT_FRAGMENTEXPENSEPAYFULL = 66;

  private static final int LAYOUT_FRAGMENTFEATURED = 67;

  private static final int LAYOUT_FRAGMENTFEED = 68;

  private static final int LAYOUT_FRAGMENTFILTEREDTRANSACTIONS = 69;

  private static final int LAYOUT_FRAGMENTFILTERS = 70;

  private static final int LAYOUT_FRAGMENTFUNCHECKOUT = 71;

  private static final int LAYOUT_FRAGMENTFUNSUCCESS = 72;

  private static final int LAYOUT_FRAGMENTGENERALERROR = 73;

  private static final int LAYOUT_FRAGMENTHISTORYQR = 74;

  private static final int LAYOUT_FRAGMENTHOMEFUN = 75;

  private static final int LAYOUT_FRAGMENTHOMEPAYFULL2 = 76;

  private static final int LAYOUT_FRAGMENTINITTUTORIAL = 77;

  private static final int LAYOUT_FRAGMENTINVOICE = 78;

  private static final int LAYOUT_FRAGMENTINVOICEDETAIL = 79;

  private static final int LAYOUT_FRAGMENTMASTERSEARCH = 80;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSHUGOPAYFULL = 81;

  private static final int LAYOUT_FRAGMENTONBOARBINGHUGOPRIME = 82;

  private static final int LAYOUT_FRAGMENTORDERPROCESS = 83;

  private static final int LAYOUT_FRAGMENTPARTNER = 84;

  /**
   * The order here does not follow the constant names alphabetically. CASHINDETAIL (85) and
   * CASHINSUCCESS (86) come before CASHBACK (87), although "CASHB" sorts ahead of "CASHI".
   * Re-sorting this list by name would change these values.
   */
  private static final int LAYOUT_FRAGMENTPAYFULLCASHINDETAIL = 85;

  private static final int LAYOUT_FRAGMENTPAYFULLCASHINSUCCESS = 86;

  private static final int LAYOUT_FRAGMENTPAYFULLCASHBACK = 87;

  private static final int LAYOUT_FRAGMENTPAYFULLCASHBACKDETAIL = 88;

  private static final int LAYOUT_FRAGMENTPAYFULLCONTACTS = 89;

  private static final int LAYOUT_FRAGMENTPAYFULLHOMEMENU = 90;

  private static final int LAYOUT_FRAGMENTPAYFULLREQUESTCONFIRMATION = 91;

  private static final int LAYOUT_FRAGMENTPAYFULLREQUESTNOTE = 92;

  private static final int LAYOUT_FRAGMENTPAYFULLREQUESTSUCCESS = 93;

  private static final int LAYOUT_FRAGMENTPAYFULLSENDCONFIRMATION = 94;

  private static final int LAYOUT_FRAGMENTPAYFULLSENDNOTE = 95;

  private static final int LAYOUT_FRAGMENTPAYFULLSENDSUCCESS = 96;

  private static final int LAYOUT_FRAGMENTPAYFULLTRANSACTIONS = 97;

  private static final int LAYOUT_FRAGMENTPROFILEINFORMATION = 98;

  private static final int LAYOUT_FRAGMENTQRDECLINED = 99;

  private static final int LAYOUT_FRAGMENTQRDETAILNOTE = 100;

  private static final int LAYOUT_FRAGMENTQRERROR = 101;

  private static final int LAYOUT_FRAGMENTQRPAYMENT = 102;

  private static final int LAYOUT_FRAGMENTQRSUCCESS = 103;

  private static final int LAYOUT_FRAGMENTRECEIVENOTE = 104;

  private static final int LAYOUT_FRAGMENTREGISTERPAGE1 = 105;

  private static final int LAYOUT_FRAGMENTREGISTERPAGE2 = 106;

  private static final int LAYOUT_FRAGMENTREGISTERPAGE3 = 107;

  private static final int LAYOUT_FRAGMENTREQUESTSPAGE = 108;

  private static final int LAYOUT_FRAGMENTSELFIE = 109;

  private static final int LAYOUT_FRAGMENTSERVICES = 110;

  private static final int LAYOUT_FRAGMENTSHAREDTICKET = 111;

  private static final int LAYOUT_FRAGMENTSIGNATURE = 112;

  private static final int LAYOUT_FRAGMENTSPLASHFUN = 113;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONBENEFITS = 114;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCREDITS = 115;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDETAIL = 116;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 117;

  private static final int LAYOUT_FRAGMENTSUCCESSNORMALSTYLE = 118;

  private static final int LAYOUT_FRAGMENTSUCCESSVISASUBSCRIPTION = 119;

  private static final int LAYOUT_FRAGMENTTICKET = 120;

  private static final int LAYOUT_FRAGMENTTICKETFILTER = 121;

  private static final int LAYOUT_FRAGMENTTICKETFUN = 122;

  private static final int LAYOUT_FRAGMENTTICKETGALLERY = 123;

  private static final int LAYOUT_FRAGMENTTICKETHISTORY = 124;

  private static final int LAYOUT_FRAGMENTTICKETHISTORYDETAIL = 125;

  private static final int LAYOUT_FRAGMENTTICKETSEARCH = 126;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHUGOPAY = 127;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSPAGE = 128;

  private static final int LAYOUT_FRAGMENTVALIDATION = 129;

  private static final int LAYOUT_FRAGMENTWEBLOADER = 130;

  private static final int LAYOUT_ITEMADDRESS = 131;

  private static final int LAYOUT_ITEMADDRESSLISTMAPSEARCH = 132;

  private static final int LAYOUT_ITEMAPPLYCOUPON = 133;

  private static final int LAYOUT_ITEMAPPLYCOUPONFUN = 134;

  private static final int LAYOUT_ITEMBENEFIT = 135;

  private static final int LAYOUT_ITEMBENEFITCREDIT = 136;

  private static final int LAYOUT_ITEMCARDFUN = 137;

  private static final int LAYOUT_ITEMCARDSHIPMENT = 138;

  private static final int LAYOUT_ITEMCASHBACKPROMOTION = 139;

  private static final int LAYOUT_ITEMCASHBACKSECTION = 140;

  private static final int LAYOUT_ITEMCASHBACKTERM = 141;

  private static final int LAYOUT_ITEMCASHBACKTOPDEAL = 142;

  private static final int LAYOUT_ITEMCASHBACKTRANSACTION = 143;

  private static final int LAYOUT_ITEMCASHBACKVIEWMORE = 144;

  private static final int LAYOUT_ITEMCAT = 145;

  private static final int LAYOUT_ITEMCATEGORY = 146;

  private static final int LAYOUT_ITEMCATEGORYHOME = 147;

  private static final int LAYOUT_ITEMCATEGORYSEARCH = 148;

  private static final int LAYOUT_ITEMCODEAREAMOVIL = 149;

  private static final int LAYOUT_ITEMCOMMERCECARDLARGESKELETON = 150;

  private static final int LAYOUT_ITEMCOMMERCECARDMEDIUMSKELETON = 151;

  private static final int LAYOUT_ITEMCOMMERCECARDMULTISIZE = 152;

  private static final int LAYOUT_ITEMCOMMERCECARDSMALLSKELETON = 153;

  private static final int LAYOUT_ITEMCOMMERCECATEGORY = 154;

  private static final int LAYOUT_ITEMCOMMERCECATEGORYDIALOG = 155;

  private static final int LAYOUT_ITEMCOMMERCEFAKECATEGORY = 156;

  private static final int LAYOUT_ITEMCREATORS = 157;

  private static final int LAYOUT_ITEMDATE = 158;

  private static final int LAYOUT_ITEMDATES = 159;

  private static final int LAYOUT_ITEMDELIVERYADDRESS = 160;

  private static final int LAYOUT_ITEMDELIVERYTYPE = 161;

  private static final int LAYOUT_ITEMDETAILCOMMERCEORDER = 162;

  private static final int LAYOUT_ITEMDETAILINVOICE = 163;

  private static final int LAYOUT_ITEMDISCOVER = 164;

  private static final int LAYOUT_ITEMDISCOVERCAT = 165;

  private static final int LAYOUT_ITEMEMPTYSTATE = 166;

  private static final int LAYOUT_ITEMEXPERIENCE = 167;

  private static final int LAYOUT_ITEMEXPERIENCECAT = 168;

  private static final int LAYOUT_ITEMEXPLORER = 169;

  private static final int LAYOUT_ITEMFAKESERVICE = 170;

  private static final int LAYOUT_ITEMFAKETITLE = 171;

  private static final int LAYOUT_ITEMFUNCHECKOUT = 172;

  private static final int LAYOUT_ITEMGALLERYTHUMBNAIL = 173;

  private static final int LAYOUT_ITEMGENERALBUTTON = 174;

  private static final int LAYOUT_ITEMGEOGRAPHIC = 175;

  private static final int LAYOUT_ITEMGROUPPRODUCTS = 176;

  private static final int LAYOUT_ITEMGROUPTIPS = 177;

  private static final int LAYOUT_ITEMHEADERTRANSFER = 178;

  private static final int LAYOUT_ITEMHUGOFUN = 179;

  private static final int LAYOUT_ITEMINFO = 180;

  private static final int LAYOUT_ITEMINVOICE = 181;

  private static final int LAYOUT_ITEMLOADING = 182;

  private static final int LAYOUT_ITEMMARGINBOTTOM = 183;

  private static final int LAYOUT_ITEMMOBILEPAYMENT = 184;

  private static final int LAYOUT_ITEMONBOARDINGSIGNUP = 185;

  private static final int LAYOUT_ITEMOPTION = 186;

  private static final int LAYOUT_ITEMPARTNERSEARCH = 187;

  private static final int LAYOUT_ITEMPAYFULLPHYSICALCARD = 188;

  private static final int LAYOUT_ITEMPAYFULLVIRTUALCARD = 189;

  /**
   * ITEMPAYYUMMY (190) precedes ITEMPAYMENTMETHOD (191) even though "PAYM" sorts ahead of "PAYY".
   * This is another place where the numbering is not in name order.
   */
  private static final int LAYOUT_ITEMPAYYUMMY = 190;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 191;

  private static final int LAYOUT_ITEMPAYMENTYUMMY = 192;

  private static final int LAYOUT_ITEMPILL = 193;

  private static final int LAYOUT_ITEMPRIMEPAYMENTTYPE = 194;

  private static final int LAYOUT_ITEMPRIZEAVAILABLE = 195;

  private static final int LAYOUT_ITEMPRODUCTORDER = 196;

  private static final int LAYOUT_ITEMPRODUCTSEARCH = 197;

  private static final int LAYOUT_ITEMPROMOTION = 198;

  private static final int LAYOUT_ITEMRECENTSERVICE = 199;

  private static final int LAYOUT_ITEMREFUNDPOLICIES = 200;

  private static final int LAYOUT_ITEMSEND = 201;

  private static final int LAYOUT_ITEMSEPARATORLINE = 202;

  private static final int LAYOUT_ITEMSEPARATORLINENOMARGIN = 203;

  private static final int LAYOUT_ITEMSERVICE = 204;

  private static final int LAYOUT_ITEMSIMPLETITLESERVICE = 205;

  private static final int LAYOUT_ITEMSIMPLETITLESERVICEFAKE = 206;

  private static final int LAYOUT_ITEMSTEPTUTORIAL = 207;

  /**
   * The last value, 208, equals the number of constants, because the run from 1 has no gaps. A new
   * constant takes 209 if appended at the end. Inserting one in the middle means raising every
   * later value by one to keep the values unique and the run unbroken.
   */
  private static final int LAYOUT_ITEMSUBSCRIBEME = 208;
}
