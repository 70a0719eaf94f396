/*
 * Turns a layout int and an inflated root view into a ViewDataBinding for 292 layouts, and answers
 * reverse lookups from a root tag to its R.layout int and from a small int to a name string.
 * getDataBinder maps the incoming int to a dense number 1..292 through INTERNAL_LAYOUT_ID_LOOKUP,
 * requires the view to carry a tag, and picks one of six switch methods by (n - 1) / 50. Each case
 * accepts exactly one tag string and either constructs its binding class or throws. The static
 * tables are filled only in static initializers, and the constants, cases, tags and
 * InnerLayoutIdLookup keys must change together.
 */
package com.fenrevik.customer;

import androidx.databinding.DataBinderMapper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.databinding.ActivityAtmUpdatedSuccessfullyBindingImpl;
import com.fenrevik.customer.databinding.ActivityBiometricsHugoPayBindingImpl;
import com.fenrevik.customer.databinding.ActivityBiometricsHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityBnbQrGenerateBindingImpl;
import com.fenrevik.customer.databinding.ActivityCardNumberScannerBindingImpl;
import com.fenrevik.customer.databinding.ActivityCreatePinHugoPayBindingImpl;
import com.fenrevik.customer.databinding.ActivityCreatePinHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityFaqPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityFilterPartnerBindingImpl;
import com.fenrevik.customer.databinding.ActivityForgotPinPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityHomeHostBindingImpl;
import com.fenrevik.customer.databinding.ActivityLoginHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityOnBoardingPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityPayFullAccountManagementBindingImpl;
import com.fenrevik.customer.databinding.ActivityPayFullActivatePhysicalCardBindingImpl;
import com.fenrevik.customer.databinding.ActivityPayFullRequestCardMinimumBindingImpl;
import com.fenrevik.customer.databinding.ActivityPayFullTutorialBindingImpl;
import com.fenrevik.customer.databinding.ActivityPaymentTypesSelectionKtxBindingImpl;
import com.fenrevik.customer.databinding.ActivityReferUserBindingImpl;
import com.fenrevik.customer.databinding.ActivityRegisterPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityRequiredAssistanceBindingImpl;
import com.fenrevik.customer.databinding.ActivityTemporalPinPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityTermsConditionsHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.ActivityTrackingKtxBindingImpl;
import com.fenrevik.customer.databinding.ActivityWelcomeHugoPayBindingImpl;
import com.fenrevik.customer.databinding.AlertDialogBindingImpl;
import com.fenrevik.customer.databinding.AlertZelleDialogBindingImpl;
import com.fenrevik.customer.databinding.AuthCodeViewBindingImpl;
import com.fenrevik.customer.databinding.BindingVariablesBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogChargeBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogConfirmAddressBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogConfirmLocationBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogFeedCategoriesBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogRangeBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetDialogServicesBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetTaskDetailBindingImpl;
import com.fenrevik.customer.databinding.BottomSheetTerritoryBlockedHugoPayBindingImpl;
import com.fenrevik.customer.databinding.ContentFilterPartnerBindingImpl;
import com.fenrevik.customer.databinding.ContentSortPartnerBindingImpl;
import com.fenrevik.customer.databinding.ContentTrackingLayoutBindingImpl;
import com.fenrevik.customer.databinding.CustomViewFieldBindingImpl;
import com.fenrevik.customer.databinding.CustomViewHeaderBindingImpl;
import com.fenrevik.customer.databinding.CustomViewRatingBindingImpl;
import com.fenrevik.customer.databinding.DialogCancelTransferBindingImpl;
import com.fenrevik.customer.databinding.DialogCodeAreaBindingImpl;
import com.fenrevik.customer.databinding.DialogFragmentGeographicBindingImpl;
import com.fenrevik.customer.databinding.DialogMovilYummyBindingImpl;
import com.fenrevik.customer.databinding.DialogNotHugoBindingImpl;
import com.fenrevik.customer.databinding.DialogPrimePaymentBindingImpl;
import com.fenrevik.customer.databinding.DialogPrimePaymentPlanBindingImpl;
import com.fenrevik.customer.databinding.DialogPrimeVipCodeBindingImpl;
import com.fenrevik.customer.databinding.DialogPrivateBindingImpl;
import com.fenrevik.customer.databinding.DialogQrBindingImpl;
import com.fenrevik.customer.databinding.DialogVisaPrimeBenefitsBindingImpl;
import com.fenrevik.customer.databinding.FragmentBaseErrorBindingImpl;
import com.fenrevik.customer.databinding.FragmentBaseNoUserBindingImpl;
import com.fenrevik.customer.databinding.FragmentBenefitVisaFormBindingImpl;
import com.fenrevik.customer.databinding.FragmentCategoryBindingImpl;
import com.fenrevik.customer.databinding.FragmentContentPhysicalCardBannerBindingImpl;
import com.fenrevik.customer.databinding.FragmentDateTicketBindingImpl;
import com.fenrevik.customer.databinding.FragmentDiscoverBindingImpl;
import com.fenrevik.customer.databinding.FragmentDocumentBackBindingImpl;
import com.fenrevik.customer.databinding.FragmentDocumentFrontBindingImpl;
import com.fenrevik.customer.databinding.FragmentDocumentsBindingImpl;
import com.fenrevik.customer.databinding.FragmentDynamicDialogBindingImpl;
import com.fenrevik.customer.databinding.FragmentExpensePayFullBindingImpl;
import com.fenrevik.customer.databinding.FragmentFeaturedBindingImpl;
import com.fenrevik.customer.databinding.FragmentFeedBindingImpl;
import com.fenrevik.customer.databinding.FragmentFilteredTransactionsBindingImpl;
import com.fenrevik.customer.databinding.FragmentFiltersBindingImpl;
import com.fenrevik.customer.databinding.FragmentFunCheckoutBindingImpl;
import com.fenrevik.customer.databinding.FragmentFunSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentGeneralErrorBindingImpl;
import com.fenrevik.customer.databinding.FragmentHistoryQrBindingImpl;
import com.fenrevik.customer.databinding.FragmentHomeFunBindingImpl;
import com.fenrevik.customer.databinding.FragmentHomePayFull2BindingImpl;
import com.fenrevik.customer.databinding.FragmentInitTutorialBindingImpl;
import com.fenrevik.customer.databinding.FragmentInvoiceBindingImpl;
import com.fenrevik.customer.databinding.FragmentInvoiceDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentMasterSearchBindingImpl;
import com.fenrevik.customer.databinding.FragmentNotificationsHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.FragmentOnboarbingHugoPrimeBindingImpl;
import com.fenrevik.customer.databinding.FragmentOrderProcessBindingImpl;
import com.fenrevik.customer.databinding.FragmentPartnerBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullCashInDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullCashInSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullCashbackBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullCashbackDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullContactsBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullHomeMenuBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullRequestConfirmationBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullRequestNoteBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullRequestSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullSendConfirmationBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullSendNoteBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullSendSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentPayFullTransactionsBindingImpl;
import com.fenrevik.customer.databinding.FragmentProfileInformationBindingImpl;
import com.fenrevik.customer.databinding.FragmentQrDeclinedBindingImpl;
import com.fenrevik.customer.databinding.FragmentQrDetailNoteBindingImpl;
import com.fenrevik.customer.databinding.FragmentQrErrorBindingImpl;
import com.fenrevik.customer.databinding.FragmentQrPaymentBindingImpl;
import com.fenrevik.customer.databinding.FragmentQrSuccessBindingImpl;
import com.fenrevik.customer.databinding.FragmentReceiveNoteBindingImpl;
import com.fenrevik.customer.databinding.FragmentRegisterPage1BindingImpl;
import com.fenrevik.customer.databinding.FragmentRegisterPage2BindingImpl;
import com.fenrevik.customer.databinding.FragmentRegisterPage3BindingImpl;
import com.fenrevik.customer.databinding.FragmentRequestsPageBindingImpl;
import com.fenrevik.customer.databinding.FragmentSelfieBindingImpl;
import com.fenrevik.customer.databinding.FragmentServicesBindingImpl;
import com.fenrevik.customer.databinding.FragmentSharedTicketBindingImpl;
import com.fenrevik.customer.databinding.FragmentSignatureBindingImpl;
import com.fenrevik.customer.databinding.FragmentSplashFunBindingImpl;
import com.fenrevik.customer.databinding.FragmentSubscriptionBenefitsBindingImpl;
import com.fenrevik.customer.databinding.FragmentSubscriptionCreditsBindingImpl;
import com.fenrevik.customer.databinding.FragmentSubscriptionDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentSubscriptionsBindingImpl;
import com.fenrevik.customer.databinding.FragmentSuccessNormalStyleBindingImpl;
import com.fenrevik.customer.databinding.FragmentSuccessVisaSubscriptionBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketFilterBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketFunBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketGalleryBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketHistoryBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketHistoryDetailBindingImpl;
import com.fenrevik.customer.databinding.FragmentTicketSearchBindingImpl;
import com.fenrevik.customer.databinding.FragmentTransactionsHugoPayBindingImpl;
import com.fenrevik.customer.databinding.FragmentTransactionsPageBindingImpl;
import com.fenrevik.customer.databinding.FragmentValidationBindingImpl;
import com.fenrevik.customer.databinding.FragmentWebLoaderBindingImpl;
import com.fenrevik.customer.databinding.ItemAddressBindingImpl;
import com.fenrevik.customer.databinding.ItemAddressListMapSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemApplyCouponBindingImpl;
import com.fenrevik.customer.databinding.ItemApplyCouponFunBindingImpl;
import com.fenrevik.customer.databinding.ItemBenefitBindingImpl;
import com.fenrevik.customer.databinding.ItemBenefitCreditBindingImpl;
import com.fenrevik.customer.databinding.ItemCardFunBindingImpl;
import com.fenrevik.customer.databinding.ItemCardShipmentBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackPromotionBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackSectionBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackTermBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackTopdealBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackTransactionBindingImpl;
import com.fenrevik.customer.databinding.ItemCashbackViewMoreBindingImpl;
import com.fenrevik.customer.databinding.ItemCatBindingImpl;
import com.fenrevik.customer.databinding.ItemCategoryBindingImpl;
import com.fenrevik.customer.databinding.ItemCategoryHomeBindingImpl;
import com.fenrevik.customer.databinding.ItemCategorySearchBindingImpl;
import com.fenrevik.customer.databinding.ItemCodeAreaMovilBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCardLargeSkeletonBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCardMediumSkeletonBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCardMultisizeBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCardSmallSkeletonBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCategoryBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceCategoryDialogBindingImpl;
import com.fenrevik.customer.databinding.ItemCommerceFakeCategoryBindingImpl;
import com.fenrevik.customer.databinding.ItemCreatorsBindingImpl;
import com.fenrevik.customer.databinding.ItemDateBindingImpl;
import com.fenrevik.customer.databinding.ItemDatesBindingImpl;
import com.fenrevik.customer.databinding.ItemDeliveryAddressBindingImpl;
import com.fenrevik.customer.databinding.ItemDeliveryTypeBindingImpl;
import com.fenrevik.customer.databinding.ItemDetailCommerceOrderBindingImpl;
import com.fenrevik.customer.databinding.ItemDetailInvoiceBindingImpl;
import com.fenrevik.customer.databinding.ItemDiscoverBindingImpl;
import com.fenrevik.customer.databinding.ItemDiscoverCatBindingImpl;
import com.fenrevik.customer.databinding.ItemEmptyStateBindingImpl;
import com.fenrevik.customer.databinding.ItemExperienceBindingImpl;
import com.fenrevik.customer.databinding.ItemExperienceCatBindingImpl;
import com.fenrevik.customer.databinding.ItemExplorerBindingImpl;
import com.fenrevik.customer.databinding.ItemFakeServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemFakeTitleBindingImpl;
import com.fenrevik.customer.databinding.ItemFunCheckoutBindingImpl;
import com.fenrevik.customer.databinding.ItemGalleryThumbnailBindingImpl;
import com.fenrevik.customer.databinding.ItemGeneralButtonBindingImpl;
import com.fenrevik.customer.databinding.ItemGeographicBindingImpl;
import com.fenrevik.customer.databinding.ItemGroupProductsBindingImpl;
import com.fenrevik.customer.databinding.ItemGroupTipsBindingImpl;
import com.fenrevik.customer.databinding.ItemHeaderTransferBindingImpl;
import com.fenrevik.customer.databinding.ItemHugoFunBindingImpl;
import com.fenrevik.customer.databinding.ItemInfoBindingImpl;
import com.fenrevik.customer.databinding.ItemInvoiceBindingImpl;
import com.fenrevik.customer.databinding.ItemLoadingBindingImpl;
import com.fenrevik.customer.databinding.ItemMarginBottomBindingImpl;
import com.fenrevik.customer.databinding.ItemMobilePaymentBindingImpl;
import com.fenrevik.customer.databinding.ItemOnboardingSignupBindingImpl;
import com.fenrevik.customer.databinding.ItemOptionBindingImpl;
import com.fenrevik.customer.databinding.ItemPartnerSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemPayFullPhysicalCardBindingImpl;
import com.fenrevik.customer.databinding.ItemPayFullVirtualCardBindingImpl;
import com.fenrevik.customer.databinding.ItemPayYummyBindingImpl;
import com.fenrevik.customer.databinding.ItemPaymentMethodBindingImpl;
import com.fenrevik.customer.databinding.ItemPaymentYummyBindingImpl;
import com.fenrevik.customer.databinding.ItemPillBindingImpl;
import com.fenrevik.customer.databinding.ItemPrimePaymentTypeBindingImpl;
import com.fenrevik.customer.databinding.ItemPrizeAvailableBindingImpl;
import com.fenrevik.customer.databinding.ItemProductOrderBindingImpl;
import com.fenrevik.customer.databinding.ItemProductSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemPromotionBindingImpl;
import com.fenrevik.customer.databinding.ItemRecentServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemRefundPoliciesBindingImpl;
import com.fenrevik.customer.databinding.ItemSendBindingImpl;
import com.fenrevik.customer.databinding.ItemSeparatorLineBindingImpl;
import com.fenrevik.customer.databinding.ItemSeparatorLineNoMarginBindingImpl;
import com.fenrevik.customer.databinding.ItemServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemSimpleTitleServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemSimpleTitleServiceFakeBindingImpl;
import com.fenrevik.customer.databinding.ItemStepTutorialBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscribeMeBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionBenefitBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionDiscountBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionHeaderBindingImpl;
import com.fenrevik.customer.databinding.ItemSubscriptionInactiveBindingImpl;
import com.fenrevik.customer.databinding.ItemSurchargesFunBindingImpl;
import com.fenrevik.customer.databinding.ItemTagSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemTextareaBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketAvailableBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketAvailableMoreBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketCategoryBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketDetailBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketFilterOptionBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketFlexBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketFunBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketGalleryBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketGalleryOneBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketGalleryZoomBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketHeaderBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketHistory2BindingImpl;
import com.fenrevik.customer.databinding.ItemTicketHistoryBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketLocationBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketPoliciesBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketReviewBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSearch2BindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSection2BindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSectionBindingImpl;
import com.fenrevik.customer.databinding.ItemTicketSuggestionsBindingImpl;
import com.fenrevik.customer.databinding.ItemTipsBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleCatBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleCreditcardBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleFunBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleSearchBindingImpl;
import com.fenrevik.customer.databinding.ItemTitleServiceBindingImpl;
import com.fenrevik.customer.databinding.ItemUploadVoucherBindingImpl;
import com.fenrevik.customer.databinding.ItemUseCashbackBindingImpl;
import com.fenrevik.customer.databinding.ItemYummyRidesBindingImpl;
import com.fenrevik.customer.databinding.ItemZelleBindingImpl;
import com.fenrevik.customer.databinding.LayoutContentOnboardingFullBindingImpl;
import com.fenrevik.customer.databinding.LayoutListTransactionBindingImpl;
import com.fenrevik.customer.databinding.LayoutOnboardingPagePrimeBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelQrPaymentBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelQrRejectBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelSlideHugoPayFullBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelSlidePayFullActivateCardBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelSlidePayFullCashbackBindingImpl;
import com.fenrevik.customer.databinding.LayoutPanelSlideQrPaymentBindingImpl;
import com.fenrevik.customer.databinding.LayoutPayFullCashInBindingImpl;
import com.fenrevik.customer.databinding.LayoutPayFullCashbackTermsBindingImpl;
import com.fenrevik.customer.databinding.LayoutPayFullRequestMoneyBindingImpl;
import com.fenrevik.customer.databinding.LayoutPayFullSendMoneyBindingImpl;
import com.fenrevik.customer.databinding.LayoutQrCardBaseLargeBindingImpl;
import com.fenrevik.customer.databinding.LayoutQrCardBaseSmallBindingImpl;
import com.fenrevik.customer.databinding.LayoutRequestsInsufficientFundsBindingImpl;
import com.fenrevik.customer.databinding.LayoutRequestsPaymentBindingImpl;
import com.fenrevik.customer.databinding.LayoutRequestsRejectConfirmationBindingImpl;
import com.fenrevik.customer.databinding.LayoutRequestsRejectedBindingImpl;
import com.fenrevik.customer.databinding.LayoutWidgetPayBindingImpl;
import com.fenrevik.customer.databinding.PayFullActivateCardErrorsBindingImpl;
import com.fenrevik.customer.databinding.RegisterHeaderBindingImpl;
import com.fenrevik.customer.databinding.SheetAlertBindingImpl;
import com.fenrevik.customer.databinding.SheetBinBindingImpl;
import com.fenrevik.customer.databinding.SheetBioSecurityBindingImpl;
import com.fenrevik.customer.databinding.SheetCodeBindingImpl;
import com.fenrevik.customer.databinding.SheetConfirmDialogBindingImpl;
import com.fenrevik.customer.databinding.SheetDateBindingImpl;
import com.fenrevik.customer.databinding.SheetDiscountBindingImpl;
import com.fenrevik.customer.databinding.SheetErrorGiftBindingImpl;
import com.fenrevik.customer.databinding.SheetGeneralDialogBindingImpl;
import com.fenrevik.customer.databinding.SheetGiftCardBindingImpl;
import com.fenrevik.customer.databinding.SheetHomeDialogBindingImpl;
import com.fenrevik.customer.databinding.SheetInvalidBindingImpl;
import com.fenrevik.customer.databinding.SheetPaymentBindingImpl;
import com.fenrevik.customer.databinding.SheetPermissionDialogBindingImpl;
import com.fenrevik.customer.databinding.SheetPolicyBindingImpl;
import com.fenrevik.customer.databinding.SheetSharedBindingImpl;
import com.fenrevik.customer.databinding.SheetZelleBindingImpl;
import com.fenrevik.customer.databinding.SliderExplorerBindingImpl;
import com.fenrevik.customer.databinding.SliderImageBindingImpl;
import com.fenrevik.customer.databinding.SliderImageDarkBindingImpl;
import com.fenrevik.customer.databinding.SliderTicketBindingImpl;
import com.fenrevik.customer.databinding.TrackingDriverInfoLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


// Private integer constants that identify each data-binding layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because getDataBinder reads these values back with SparseIntArray.get,
   * which returns 0 for a key that was never put. A layout given 0 could not be told apart from an
   * unknown layout and would always end in the final null of getDataBinder. With n = 1 the bucket
   * is (1 - 1) / 50 = 0, so internalGetViewDataBinding0 serves it.
   */
  private static final int LAYOUT_ACTIVITYATMUPDATEDSUCCESSFULLY = 1;

  /**
   * The values climb by exactly one per layout with no gaps, from 1 to 292 across both groups of
   * constants. getDataBinder relies on that density when it divides by 50, so that each block of
   * fifty numbers belongs to exactly one switch method. Here n = 2 gives (2 - 1) / 50 = 0, the
   * same method as n = 1.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRICSHUGOPAY = 2;

  /**
   * Numbers 1 to 250 are read by name only in the static initializer further down; the switches in
   * internalGetViewDataBinding0 through internalGetViewDataBinding4 match bare literals instead.
   * Changing one of these values without changing the literal case that builds its class would
   * send the layout either to another layout's case, where the tag check throws, or to a method
   * that returns null.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRICSHUGOPAYFULL = 3;

  private static final int LAYOUT_ACTIVITYBNBQRGENERATE = 4;

  /**
   * Case 5 of internalGetViewDataBinding0 builds ActivityCardNumberScannerBindingImpl; 4 / 50 = 0
   * puts it there, and its tag must be exactly "layout/activity_card_number_scanner_0" for the
   * constructor to run.
   */
  private static final int LAYOUT_ACTIVITYCARDNUMBERSCANNER = 5;

  private static final int LAYOUT_ACTIVITYCREATEPINHUGOPAY = 6;

  private static final int LAYOUT_ACTIVITYCREATEPINHUGOPAYFULL = 7;

  private static final int LAYOUT_ACTIVITYFAQPAYFULL = 8;

  private static final int LAYOUT_ACTIVITYFILTERPARTNER = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPINPAYFULL = 10;

  /**
   * The value 11 ties four places together: the static initializer puts it under
   * R.layout.activity_home_host, case 11 of internalGetViewDataBinding0 accepts only the tag
   * "layout/activity_home_host_0", and InnerLayoutIdLookup maps that same tag back to
   * R.layout.activity_home_host. Renaming or renumbering the layout means editing all four places.
   */
  private static final int LAYOUT_ACTIVITYHOMEHOST = 11;

  private static final int LAYOUT_ACTIVITYLOGINHUGOPAYFULL = 12;

  private static final int LAYOUT_ACTIVITYONBOARDINGPAYFULL = 13;

  /**
   * For 14 the bucket is 13 / 50 = 0; activity_pay_full_account_management is therefore built in
   * the first switch method, like every value from 1 through 50.
   */
  private static final int LAYOUT_ACTIVITYPAYFULLACCOUNTMANAGEMENT = 14;

  private static final int LAYOUT_ACTIVITYPAYFULLACTIVATEPHYSICALCARD = 15;

  private static final int LAYOUT_ACTIVITYPAYFULLREQUESTCARDMINIMUM = 16;

  private static final int LAYOUT_ACTIVITYPAYFULLTUTORIAL = 17;

  private static final int LAYOUT_ACTIVITYPAYMENTTYPESSELECTIONKTX = 18;

  private static final int LAYOUT_ACTIVITYREFERUSER = 19;

  private static final int LAYOUT_ACTIVITYREGISTERPAYFULL = 20;

  /**
   * 21 is reached only when getDataBinder is given R.layout.activity_required_assistance; the tag
   * of the view is checked afterwards but never used to choose the number.
   */
  private static final int LAYOUT_ACTIVITYREQUIREDASSISTANCE = 21;

  private static final int LAYOUT_ACTIVITYTEMPORALPINPAYFULL = 22;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONSHUGOPAYFULL = 23;

  private static final int LAYOUT_ACTIVITYTRACKINGKTX = 24;

  private static final int LAYOUT_ACTIVITYWELCOMEHUGOPAY = 25;

  /**
   * Number 26 pairs with the tag "layout/alert_dialog_0"; because (26 - 1) / 50 is 0 it is built
   * in internalGetViewDataBinding0, which constructs AlertDialogBindingImpl only when the root
   * view's tag equals that string exactly.
   */
  private static final int LAYOUT_ALERTDIALOG = 26;

  private static final int LAYOUT_ALERTZELLEDIALOG = 27;

  private static final int LAYOUT_AUTHCODEVIEW = 28;

  /**
   * Case 29 constructs BindingVariablesBindingImpl for the tag "layout/binding_variables_0". Like
   * every entry here it is reachable only through a layout int that the static initializer has put
   * into INTERNAL_LAYOUT_ID_LOOKUP, since getDataBinder never looks at the tag to choose the
   * number.
   */
  private static final int LAYOUT_BINDINGVARIABLES = 29;

  /**
   * The bottom_sheet_ layouts start at 30; 29 / 50 = 0, and the group runs to 37, which gives 36 /
   * 50 = 0, so the whole group sits in the first switch method.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGCHARGE = 30;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCONFIRMADDRESS = 31;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCONFIRMLOCATION = 32;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFEEDCATEGORIES = 33;

  private static final int LAYOUT_BOTTOMSHEETDIALOGRANGE = 34;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSERVICES = 35;

  private static final int LAYOUT_BOTTOMSHEETTASKDETAIL = 36;

  private static final int LAYOUT_BOTTOMSHEETTERRITORYBLOCKEDHUGOPAY = 37;

  /**
   * For 38 getDataBinder computes 37 / 50 = 0 by integer division, so content_filter_partner is
   * built in internalGetViewDataBinding0; every value from 1 to 50 divides to 0 the same way and
   * appears there as a literal case.
   */
  private static final int LAYOUT_CONTENTFILTERPARTNER = 38;

  private static final int LAYOUT_CONTENTSORTPARTNER = 39;

  private static final int LAYOUT_CONTENTTRACKINGLAYOUT = 40;

  /**
   * custom_view_field, custom_view_header and custom_view_rating take 41, 42 and 43; the mapper
   * draws no distinction between small views and whole screens, only between numbers and tags.
   */
  private static final int LAYOUT_CUSTOMVIEWFIELD = 41;

  private static final int LAYOUT_CUSTOMVIEWHEADER = 42;

  private static final int LAYOUT_CUSTOMVIEWRATING = 43;

  private static final int LAYOUT_DIALOGCANCELTRANSFER = 44;

  private static final int LAYOUT_DIALOGCODEAREA = 45;

  private static final int LAYOUT_DIALOGFRAGMENTGEOGRAPHIC = 46;

  private static final int LAYOUT_DIALOGMOVILYUMMY = 47;

  private static final int LAYOUT_DIALOGNOTHUGO = 48;

  /**
   * Case 49 accepts only "layout/dialog_prime_payment_0". A view whose tag is that of number 50,
   * "layout/dialog_prime_payment_plan_0", is rejected here even though the strings share a long
   * prefix, because String.equals compares the full text.
   */
  private static final int LAYOUT_DIALOGPRIMEPAYMENT = 49;

  /**
   * 50 is the largest value that still divides to bucket 0: (50 - 1) / 50 = 49 / 50 = 0. It is
   * therefore the last literal case of internalGetViewDataBinding0, and the next number moves to
   * the following method.
   */
  private static final int LAYOUT_DIALOGPRIMEPAYMENTPLAN = 50;

  /**
   * 51 is the first value of the second bucket, (51 - 1) / 50 = 1, and is matched as a literal
   * case in internalGetViewDataBinding1; the first switch has no case for it and would return null
   * from its default.
   */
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

  /**
   * Worked route for 68: getDataBinder receives R.layout.fragment_feed, the static table gives 68,
   * (68 - 1) / 50 = 67 / 50 = 1 selects internalGetViewDataBinding1, and case 68 returns a new
   * FragmentFeedBindingImpl if the root tag is "layout/fragment_feed_0".
   */
  private static final int LAYOUT_FRAGMENTFEED = 68;

  private static final int LAYOUT_FRAGMENTFILTEREDTRANSACTIONS = 69;

  private static final int LAYOUT_FRAGMENTFILTERS = 70;

  private static final int LAYOUT_FRAGMENTFUNCHECKOUT = 71;

  private static final int LAYOUT_FRAGMENTFUNSUCCESS = 72;

  private static final int LAYOUT_FRAGMENTGENERALERROR = 73;

  private static final int LAYOUT_FRAGMENTHISTORYQR = 74;

  private static final int LAYOUT_FRAGMENTHOMEFUN = 75;

  /**
   * The layout name here already ends in a digit, so its tag is
   * "layout/fragment_home_pay_full_2_0": the layout name followed by "_0". That "_0" suffix ends
   * every tag string in this file, both in the switch cases and in InnerLayoutIdLookup.
   */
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
   * fragment_pay_full_cash_in_detail at 85 sits two places before fragment_pay_full_cashback at
   * 87. Inserting a layout between them would require renumbering every later constant and every
   * later literal case, because the values must stay unique and gap-free for the bucket
   * arithmetic.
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

  /**
   * 99 divides to (99 - 1) / 50 = 1, one of the last two values handled by
   * internalGetViewDataBinding1. That method has no default branch, so a value outside 51..100
   * leaves its switch and reaches its trailing return null.
   */
  private static final int LAYOUT_FRAGMENTQRDECLINED = 99;

  /**
   * 100 closes the second bucket: (100 - 1) / 50 = 1, whereas 101 gives 100 / 50 = 2. Subtracting
   * 1 before dividing is what keeps multiples of 50 in the lower bucket; without it 100 would be
   * sent to internalGetViewDataBinding2, which has no case 100.
   */
  private static final int LAYOUT_FRAGMENTQRDETAILNOTE = 100;

  /**
   * 101 opens the third bucket, served by internalGetViewDataBinding2, which lists literal cases
   * 101 through 150 and returns null from its default branch for anything else.
   */
  private static final int LAYOUT_FRAGMENTQRERROR = 101;

  private static final int LAYOUT_FRAGMENTQRPAYMENT = 102;

  private static final int LAYOUT_FRAGMENTQRSUCCESS = 103;

  private static final int LAYOUT_FRAGMENTRECEIVENOTE = 104;

  /**
   * 105 pairs with the tag "layout/fragment_register_page_1_0". The three register pages sit at
   * 105, 106 and 107, and each case accepts only its own page's tag, so a page-2 view passed with
   * page 1's int throws.
   */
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

  /**
   * (120 - 1) / 50 = 2, so fragment_ticket is built in internalGetViewDataBinding2. Its case
   * compares the whole tag, so "layout/fragment_ticket_filter_0", the tag of 121, does not satisfy
   * case 120 despite sharing the start.
   */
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

  /**
   * 131 is the first item_ layout, but the prefix carries no meaning in the routing: item layouts
   * span 131 through 248 and are split across internalGetViewDataBinding2, 3 and 4 purely by (n -
   * 1) / 50.
   */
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

  /**
   * item_cat at 145 and item_category at 146 have similar names. A view tagged
   * "layout/item_category_0" but passed with the int for item_cat maps to 145 and throws
   * IllegalArgumentException, since case 145 rejects any string other than "layout/item_cat_0".
   */
  private static final int LAYOUT_ITEMCAT = 145;

  private static final int LAYOUT_ITEMCATEGORY = 146;

  private static final int LAYOUT_ITEMCATEGORYHOME = 147;

  private static final int LAYOUT_ITEMCATEGORYSEARCH = 148;

  private static final int LAYOUT_ITEMCODEAREAMOVIL = 149;

  /**
   * 150 is the last value of the third bucket, (150 - 1) / 50 = 2; internalGetViewDataBinding2
   * ends its case list here, and its default returns null for anything beyond.
   */
  private static final int LAYOUT_ITEMCOMMERCECARDLARGESKELETON = 150;

  /**
   * 151 starts the fourth bucket, 150 / 50 = 3, handled by internalGetViewDataBinding3 with
   * literal cases 151 through 200.
   */
  private static final int LAYOUT_ITEMCOMMERCECARDMEDIUMSKELETON = 151;

  private static final int LAYOUT_ITEMCOMMERCECARDMULTISIZE = 152;

  private static final int LAYOUT_ITEMCOMMERCECARDSMALLSKELETON = 153;

  private static final int LAYOUT_ITEMCOMMERCECATEGORY = 154;

  private static final int LAYOUT_ITEMCOMMERCECATEGORYDIALOG = 155;

  private static final int LAYOUT_ITEMCOMMERCEFAKECATEGORY = 156;

  private static final int LAYOUT_ITEMCREATORS = 157;

  /**
   * item_date at 158 and item_dates at 159 differ by one letter; both divide to bucket 3, and each
   * case accepts only its own tag string.
   */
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

  /**
   * Route for 182: (182 - 1) / 50 = 181 / 50 = 3, so internalGetViewDataBinding3 builds
   * ItemLoadingBindingImpl when the tag is "layout/item_loading_0".
   */
  private static final int LAYOUT_ITEMLOADING = 182;

  private static final int LAYOUT_ITEMMARGINBOTTOM = 183;

  private static final int LAYOUT_ITEMMOBILEPAYMENT = 184;

  private static final int LAYOUT_ITEMONBOARDINGSIGNUP = 185;

  private static final int LAYOUT_ITEMOPTION = 186;

  private static final int LAYOUT_ITEMPARTNERSEARCH = 187;

  private static final int LAYOUT_ITEMPAYFULLPHYSICALCARD = 188;

  private static final int LAYOUT_ITEMPAYFULLVIRTUALCARD = 189;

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

  /**
   * 200 closes the fourth bucket: 199 / 50 = 3, while 201 would give 200 / 50 = 4.
   */
  private static final int LAYOUT_ITEMREFUNDPOLICIES = 200;

  /**
   * 201 is the first value of the fifth bucket, routed to internalGetViewDataBinding4, whose
   * parameter is named localizedLayoutId but carries the same dense number as internalId in the
   * other methods.
   */
  private static final int LAYOUT_ITEMSEND = 201;

  private static final int LAYOUT_ITEMSEPARATORLINE = 202;

  private static final int LAYOUT_ITEMSEPARATORLINENOMARGIN = 203;

  private static final int LAYOUT_ITEMSERVICE = 204;

  private static final int LAYOUT_ITEMSIMPLETITLESERVICE = 205;

  private static final int LAYOUT_ITEMSIMPLETITLESERVICEFAKE = 206;

  private static final int LAYOUT_ITEMSTEPTUTORIAL = 207;

  private static final int LAYOUT_ITEMSUBSCRIBEME = 208;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 209;

  private static final int LAYOUT_ITEMSUBSCRIPTIONBENEFIT = 210;

  private static final int LAYOUT_ITEMSUBSCRIPTIONDISCOUNT = 211;

  private static final int LAYOUT_ITEMSUBSCRIPTIONHEADER = 212;

  private static final int LAYOUT_ITEMSUBSCRIPTIONINACTIVE = 213;

  private static final int LAYOUT_ITEMSURCHARGESFUN = 214;

  private static final int LAYOUT_ITEMTAGSEARCH = 215;

  private static final int LAYOUT_ITEMTEXTAREA = 216;

  private static final int LAYOUT_ITEMTICKETAVAILABLE = 217;

  private static final int LAYOUT_ITEMTICKETAVAILABLEMORE = 218;

  private static final int LAYOUT_ITEMTICKETCATEGORY = 219;

  private static final int LAYOUT_ITEMTICKETDETAIL = 220;

  private static final int LAYOUT_ITEMTICKETFILTEROPTION = 221;

  private static final int LAYOUT_ITEMTICKETFLEX = 222;

  private static final int LAYOUT_ITEMTICKETFUN = 223;

  private static final int LAYOUT_ITEMTICKETGALLERY = 224;

  private static final int LAYOUT_ITEMTICKETGALLERYONE = 225;

  private static final int LAYOUT_ITEMTICKETGALLERYZOOM = 226;

  private static final int LAYOUT_ITEMTICKETHEADER = 227;

  /**
   * Two layouts differ only by a trailing 2: item_ticket_history at 228 and item_ticket_history2
   * at 229. Their tags, "layout/item_ticket_history_0" and "layout/item_ticket_history2_0", are
   * distinct strings, so each case accepts only its own.
   */
  private static final int LAYOUT_ITEMTICKETHISTORY = 228;

  /**
   * 229 divides to (229 - 1) / 50 = 4 and is built in internalGetViewDataBinding4 as
   * ItemTicketHistory2BindingImpl.
   */
  private static final int LAYOUT_ITEMTICKETHISTORY2 = 229;

  private static final int LAYOUT_ITEMTICKETLOCATION = 230;

  private static final int LAYOUT_ITEMTICKETPOLICIES = 231;

  private static final int LAYOUT_ITEMTICKETREVIEW = 232;

  /**
   * The search pair follows the same pattern: 233 and 234 both divide to 4, and
   * "layout/item_ticket_search_0" and "layout/item_ticket_search2_0" are checked as separate whole
   * strings.
   */
  private static final int LAYOUT_ITEMTICKETSEARCH = 233;

  private static final int LAYOUT_ITEMTICKETSEARCH2 = 234;

  private static final int LAYOUT_ITEMTICKETSECTION = 235;

  private static final int LAYOUT_ITEMTICKETSECTION2 = 236;

  private static final int LAYOUT_ITEMTICKETSUGGESTIONS = 237;

  private static final int LAYOUT_ITEMTIPS = 238;

  private static final int LAYOUT_ITEMTITLE = 239;

  private static final int LAYOUT_ITEMTITLECAT = 240;

  private static final int LAYOUT_ITEMTITLECREDITCARD = 241;

  private static final int LAYOUT_ITEMTITLEFUN = 242;

  private static final int LAYOUT_ITEMTITLESEARCH = 243;

  private static final int LAYOUT_ITEMTITLESERVICE = 244;

  private static final int LAYOUT_ITEMUPLOADVOUCHER = 245;

  private static final int LAYOUT_ITEMUSECASHBACK = 246;

  private static final int LAYOUT_ITEMYUMMYRIDES = 247;

  private static final int LAYOUT_ITEMZELLE = 248;

  /**
   * 249 and 250 are the last values routed by literal cases; the remaining 42 layouts, 251 through
   * 292, are declared further down and are matched by name in internalGetViewDataBinding5.
   */
  private static final int LAYOUT_LAYOUTCONTENTONBOARDINGFULL = 249;

  /**
   * 250 closes the fifth bucket: (250 - 1) / 50 = 249 / 50 = 4, so internalGetViewDataBinding4 is
   * the last method that uses literal case numbers.
   */
  private static final int LAYOUT_LAYOUTLISTTRANSACTION = 250;

/**
 * Maps a compact internal layout id and a view's root tag to the generated binding class for that
 * layout. Each id pairs with exactly one tag string and one binding type, so the numbering here
 * must stay in step with whatever assigns the ids.
 */
  // Binds internal layout ids 1..50 after checking the view's layout tag; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // This switch lists literal cases 1 through 50, exactly the values getDataBinder sends here
    // after computing (n - 1) / 50 = 0; for example n = 37 gives 36 / 50 = 0. A value outside that
    // range reaches the default branch at the end.
    switch(internalId) {
      // Every case in the six switch methods has the same two outcomes: a binding object when the
      // tag equals one fixed string, or an IllegalArgumentException. None returns null for a
      // listed number, so for the numbers 1 to 292 a null from getDataBinder means the layout int
      // was not in the table.
      case 1: {
        // The string literal is the receiver of equals, so the check is well defined for any tag
        // object: a non-String tag such as an Integer compares unequal and ends in the exception
        // below. A null tag never arrives, because getDataBinder throws before dispatching.
        if ("layout/activity_atm_updated_successfully_0".equals(tag)) {
          // The component and view are passed through unchanged from getDataBinder. No instance is
          // cached or reused; each call that passes the tag check constructs a new binding object.
          return new ActivityAtmUpdatedSuccessfullyBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag through string concatenation,
        // which prints the tag's toString. A view tagged "layout/alert_dialog_0" but passed with
        // the int for this layout fails here and shows that tag.
        throw new IllegalArgumentException("The tag for activity_atm_updated_successfully is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_biometrics_hugo_pay_0".equals(tag)) {
          // Case 2, like case 1, is reached only when the layout int given to getDataBinder maps
          // to 2; the view's tag is checked at this point, not used to choose the case.
          return new ActivityBiometricsHugoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_biometrics_hugo_pay is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_biometrics_hugo_pay_full_0".equals(tag)) {
          return new ActivityBiometricsHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_biometrics_hugo_pay_full is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_bnb_qr_generate_0".equals(tag)) {
          return new ActivityBnbQrGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bnb_qr_generate is invalid. Received: " + tag);
      }
      case 5: {
        // The string compared here, "layout/activity_card_number_scanner_0", is also the key under
        // which InnerLayoutIdLookup stores R.layout.activity_card_number_scanner, so getLayoutId
        // on this tag and this case agree on the layout.
        if ("layout/activity_card_number_scanner_0".equals(tag)) {
          return new ActivityCardNumberScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_number_scanner is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_create_pin_hugo_pay_0".equals(tag)) {
          return new ActivityCreatePinHugoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pin_hugo_pay is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_create_pin_hugo_pay_full_0".equals(tag)) {
          return new ActivityCreatePinHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pin_hugo_pay_full is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_faq_pay_full_0".equals(tag)) {
          return new ActivityFaqPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_pay_full is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_filter_partner_0".equals(tag)) {
          return new ActivityFilterPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_partner is invalid. Received: " + tag);
      }
      // Nothing but the number links case 10 to activity_forgot_pin_pay_full; neighbouring cases
      // carry unrelated layouts, and the order of cases has no effect on which one a number
      // selects.
      case 10: {
        if ("layout/activity_forgot_pin_pay_full_0".equals(tag)) {
          return new ActivityForgotPinPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pin_pay_full is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_home_host_0".equals(tag)) {
          return new ActivityHomeHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_host is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_login_hugo_pay_full_0".equals(tag)) {
          return new ActivityLoginHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_hugo_pay_full is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_on_boarding_pay_full_0".equals(tag)) {
          return new ActivityOnBoardingPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_pay_full is invalid. Received: " + tag);
      }
      // activity_pay_full_account_management gets 14 from the static table; 13 / 50 = 0 keeps it
      // in this method, and its tag must read "layout/activity_pay_full_account_management_0"
      // exactly, with no tolerance for case or spacing differences.
      case 14: {
        if ("layout/activity_pay_full_account_management_0".equals(tag)) {
          return new ActivityPayFullAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_full_account_management is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_pay_full_activate_physical_card_0".equals(tag)) {
          return new ActivityPayFullActivatePhysicalCardBindingImpl(component, view);
        }
        // The message quotes the layout name without the "layout/" prefix or the "_0" suffix,
        // followed by the full received tag, so both spellings can be compared when the check
        // fails.
        throw new IllegalArgumentException("The tag for activity_pay_full_activate_physical_card is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_pay_full_request_card_minimum_0".equals(tag)) {
          return new ActivityPayFullRequestCardMinimumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_full_request_card_minimum is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_pay_full_tutorial_0".equals(tag)) {
          return new ActivityPayFullTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_full_tutorial is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_payment_types_selection_ktx_0".equals(tag)) {
          return new ActivityPaymentTypesSelectionKtxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_types_selection_ktx is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_refer_user_0".equals(tag)) {
          return new ActivityReferUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_user is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_register_pay_full_0".equals(tag)) {
          return new ActivityRegisterPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_pay_full is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_required_assistance_0".equals(tag)) {
          return new ActivityRequiredAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_required_assistance is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_temporal_pin_pay_full_0".equals(tag)) {
          return new ActivityTemporalPinPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temporal_pin_pay_full is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_terms_conditions_hugo_pay_full_0".equals(tag)) {
          return new ActivityTermsConditionsHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_conditions_hugo_pay_full is invalid. Received: " + tag);
      }
      case 24: {
        // The check runs on every call; there is no shortcut for repeated binds of the same
        // layout, so each call costs one string comparison plus the binding constructor.
        if ("layout/activity_tracking_ktx_0".equals(tag)) {
          return new ActivityTrackingKtxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracking_ktx is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_welcome_hugo_pay_0".equals(tag)) {
          return new ActivityWelcomeHugoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_hugo_pay is invalid. Received: " + tag);
      }
      // No break follows this case or any other: each one ends in return or throw, so control
      // cannot fall through into the next case.
      case 26: {
        if ("layout/alert_dialog_0".equals(tag)) {
          return new AlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/alert_zelle_dialog_0".equals(tag)) {
          return new AlertZelleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_zelle_dialog is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/auth_code_view_0".equals(tag)) {
          return new AuthCodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_code_view is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/binding_variables_0".equals(tag)) {
          return new BindingVariablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_variables is invalid. Received: " + tag);
      }
      case 30: {
        // Case 30 opens the bottom_sheet_ group; 29 / 50 = 0, and the group continues to case 37
        // inside this same method.
        if ("layout/bottom_sheet_dialog_charge_0".equals(tag)) {
          return new BottomSheetDialogChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_charge is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/bottom_sheet_dialog_confirm_address_0".equals(tag)) {
          return new BottomSheetDialogConfirmAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_confirm_address is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/bottom_sheet_dialog_confirm_location_0".equals(tag)) {
          return new BottomSheetDialogConfirmLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_confirm_location is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/bottom_sheet_dialog_feed_categories_0".equals(tag)) {
          return new BottomSheetDialogFeedCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_feed_categories is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/bottom_sheet_dialog_range_0".equals(tag)) {
          return new BottomSheetDialogRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_range is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/bottom_sheet_dialog_services_0".equals(tag)) {
          return new BottomSheetDialogServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_services is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/bottom_sheet_task_detail_0".equals(tag)) {
          return new BottomSheetTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_task_detail is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/bottom_sheet_territory_blocked_hugo_pay_0".equals(tag)) {
          return new BottomSheetTerritoryBlockedHugoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_territory_blocked_hugo_pay is invalid. Received: " + tag);
      }
      case 38: {
        // The braces around each case body give it its own scope; since every body ends in return
        // or throw, they do not change control flow.
        if ("layout/content_filter_partner_0".equals(tag)) {
          return new ContentFilterPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_filter_partner is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/content_sort_partner_0".equals(tag)) {
          return new ContentSortPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sort_partner is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/content_tracking_layout_0".equals(tag)) {
          return new ContentTrackingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tracking_layout is invalid. Received: " + tag);
      }
      // Case 41 builds CustomViewFieldBindingImpl for "layout/custom_view_field_0"; cases 42 and
      // 43 follow with their own header and rating tags, each compared as a whole string.
      case 41: {
        if ("layout/custom_view_field_0".equals(tag)) {
          return new CustomViewFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_field is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/custom_view_header_0".equals(tag)) {
          return new CustomViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_header is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/custom_view_rating_0".equals(tag)) {
          return new CustomViewRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_rating is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_cancel_transfer_0".equals(tag)) {
          return new DialogCancelTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_transfer is invalid. Received: " + tag);
      }
      case 45: {
        // dialog_code_area at 45 is matched like any other layout: the view is accepted only if
        // its tag reads "layout/dialog_code_area_0".
        if ("layout/dialog_code_area_0".equals(tag)) {
          return new DialogCodeAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_area is invalid. Received: " + tag);
      }
      case 46: {
        // The class built here is chosen only by the number 46; the view's own type is not
        // inspected, so any view carrying the right tag is passed to
        // DialogFragmentGeographicBindingImpl.
        if ("layout/dialog_fragment_geographic_0".equals(tag)) {
          return new DialogFragmentGeographicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_geographic is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_movil_yummy_0".equals(tag)) {
          return new DialogMovilYummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_movil_yummy is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_not_hugo_0".equals(tag)) {
          return new DialogNotHugoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_hugo is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_prime_payment_0".equals(tag)) {
          return new DialogPrimePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_payment is invalid. Received: " + tag);
      }
      // Case 50 is the highest literal this method lists; getDataBinder sends 51 to the next
      // method, so a case 51 added here would never be reached.
      case 50: {
        if ("layout/dialog_prime_payment_plan_0".equals(tag)) {
          return new DialogPrimePaymentPlanBindingImpl(component, view);
        }
        // A mismatched tag throws rather than returning null, so a view inflated from another
        // layout does not silently yield no binding; the IllegalArgumentException propagates out
        // of getDataBinder to its caller.
        throw new IllegalArgumentException("The tag for dialog_prime_payment_plan is invalid. Received: " + tag);
      }
      // Only a number outside 1..50 lands here. getDataBinder chooses this method by the same
      // bucket arithmetic, so this null appears only if the division and the case list stop
      // agreeing, for example after a case is moved to another method.
      default:
        return null;
    }
  }


/**
 * Maps layout ids to their binding classes for the data binding library. The lookup below covers
 * ids 51 through 100, and each id accepts exactly one layout tag and one binding class.
 */
  // Picks a view binding for a layout by its numeric id, checks the layout tag,
  // and builds the matching binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases 51 through 100 live here, the values for which getDataBinder computes (n - 1) / 50 =
    // 1. Unlike internalGetViewDataBinding0, this switch has no default; a value not listed leaves
    // the switch and reaches the return null after it, with the same effect.
    switch(internalId) {
      // 51 is the lowest value that divides to 1: (51 - 1) / 50 = 50 / 50 = 1.
      case  51: {
        if ("layout/dialog_prime_vip_code_0".equals(tag)) {
          return new DialogPrimeVipCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_vip_code is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_private_0".equals(tag)) {
          return new DialogPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private is invalid. Received: " + tag);
      }
      case  53: {
        // dialog_qr at 53 has one of the shortest tags, "layout/dialog_qr_0"; length does not
        // matter to equals, only an exact character match does.
        if ("layout/dialog_qr_0".equals(tag)) {
          return new DialogQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_visa__prime_benefits_0".equals(tag)) {
          return new DialogVisaPrimeBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_visa__prime_benefits is invalid. Received: " + tag);
      }
      case  55: {
        // Tags are compared with a fixed literal per case, so this check does not consult
        // InnerLayoutIdLookup. The two places spell the same string independently, and a typo in
        // either breaks getLayoutId or the binding for this layout without affecting the other.
        if ("layout/fragment_base_error_0".equals(tag)) {
          return new FragmentBaseErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_error is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_base_no_user_0".equals(tag)) {
          return new FragmentBaseNoUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_no_user is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_benefit_visa_form_0".equals(tag)) {
          return new FragmentBenefitVisaFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_visa_form is invalid. Received: " + tag);
      }
      case  58: {
        // Route for R.layout.fragment_category: the static table gives 58, 57 / 50 = 1 selects
        // this method, and this check accepts only "layout/fragment_category_0".
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_content_physical_card_banner_0".equals(tag)) {
          return new FragmentContentPhysicalCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_physical_card_banner is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_date_ticket_0".equals(tag)) {
          return new FragmentDateTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_ticket is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_document_back_0".equals(tag)) {
          return new FragmentDocumentBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_back is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_document_front_0".equals(tag)) {
          return new FragmentDocumentFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_front is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_documents_0".equals(tag)) {
          return new FragmentDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
      }
      case  65: {
        // fragment_dynamic_dialog at 65 is handled no differently from the screens around it; 64 /
        // 50 = 1 is the only thing that places it in this method.
        if ("layout/fragment_dynamic_dialog_0".equals(tag)) {
          return new FragmentDynamicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_dialog is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_expense_pay_full_0".equals(tag)) {
          return new FragmentExpensePayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_pay_full is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_featured_0".equals(tag)) {
          return new FragmentFeaturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured is invalid. Received: " + tag);
      }
      case  68: {
        // The check is case sensitive because String.equals does not ignore case, so a tag of
        // "layout/Fragment_feed_0" would be rejected and the method would throw.
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_filtered_transactions_0".equals(tag)) {
          return new FragmentFilteredTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filtered_transactions is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_filters_0".equals(tag)) {
          return new FragmentFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_fun_checkout_0".equals(tag)) {
          return new FragmentFunCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fun_checkout is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_fun_success_0".equals(tag)) {
          return new FragmentFunSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fun_success is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_general_error_0".equals(tag)) {
          return new FragmentGeneralErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_error is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_history_qr_0".equals(tag)) {
          return new FragmentHistoryQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_qr is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_home_fun_0".equals(tag)) {
          return new FragmentHomeFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_fun is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_home_pay_full_2_0".equals(tag)) {
          // The component is passed on without being inspected, so whatever getDataBinder
          // received, null included, reaches the FragmentHomePayFull2BindingImpl constructor.
          return new FragmentHomePayFull2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pay_full_2 is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_init_tutorial_0".equals(tag)) {
          return new FragmentInitTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_init_tutorial is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_invoice_0".equals(tag)) {
          return new FragmentInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_invoice_detail_0".equals(tag)) {
          return new FragmentInvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_detail is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_master_search_0".equals(tag)) {
          return new FragmentMasterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_master_search is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_notifications_hugo_pay_full_0".equals(tag)) {
          return new FragmentNotificationsHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_hugo_pay_full is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_onboarbing_hugo_prime_0".equals(tag)) {
          return new FragmentOnboarbingHugoPrimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarbing_hugo_prime is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_order_process_0".equals(tag)) {
          // fragment_order_process at 83 divides to 82 / 50 = 1; its tag
          // "layout/fragment_order_process_0" is the only one this case accepts.
          return new FragmentOrderProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_process is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_partner_0".equals(tag)) {
          return new FragmentPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner is invalid. Received: " + tag);
      }
      case  85: {
        // Cases 85 and 87 belong to cash_in_detail and cashback; case 86 between them is another
        // layout, so numbers close together do not imply related screens.
        if ("layout/fragment_pay_full_cash_in_detail_0".equals(tag)) {
          return new FragmentPayFullCashInDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_cash_in_detail is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_pay_full_cash_in_success_0".equals(tag)) {
          return new FragmentPayFullCashInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_cash_in_success is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_pay_full_cashback_0".equals(tag)) {
          return new FragmentPayFullCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_cashback is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_pay_full_cashback_detail_0".equals(tag)) {
          return new FragmentPayFullCashbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_cashback_detail is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_pay_full_contacts_0".equals(tag)) {
          return new FragmentPayFullContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_contacts is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_pay_full_home_menu_0".equals(tag)) {
          return new FragmentPayFullHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_home_menu is invalid. Received: " + tag);
      }
      case  91: {
        // The request pages at 91, 92 and 93 and the send pages at 94, 95 and 96 are six separate
        // cases; each page's view must carry its own tag.
        if ("layout/fragment_pay_full_request_confirmation_0".equals(tag)) {
          return new FragmentPayFullRequestConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_request_confirmation is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_pay_full_request_note_0".equals(tag)) {
          return new FragmentPayFullRequestNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_request_note is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_pay_full_request_success_0".equals(tag)) {
          return new FragmentPayFullRequestSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_request_success is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_pay_full_send_confirmation_0".equals(tag)) {
          return new FragmentPayFullSendConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_send_confirmation is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_pay_full_send_note_0".equals(tag)) {
          return new FragmentPayFullSendNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_send_note is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_pay_full_send_success_0".equals(tag)) {
          return new FragmentPayFullSendSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_send_success is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_pay_full_transactions_0".equals(tag)) {
          return new FragmentPayFullTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_full_transactions is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_profile_information_0".equals(tag)) {
          return new FragmentProfileInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_information is invalid. Received: " + tag);
      }
      case  99: {
        // Case 99 is matched like the rest; the bucket arithmetic, 98 / 50 = 1, not the layout's
        // name, places it in this method.
        if ("layout/fragment_qr_declined_0".equals(tag)) {
          return new FragmentQrDeclinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_declined is invalid. Received: " + tag);
      }
      // Case 100 is the last reachable value here: (100 - 1) / 50 = 1, while 101 divides to 2.
      case  100: {
        if ("layout/fragment_qr_detail_note_0".equals(tag)) {
          return new FragmentQrDetailNoteBindingImpl(component, view);
        }
        // The exception propagates to whoever called getDataBinder; this class does not catch it
        // or fall back to another mapper.
        throw new IllegalArgumentException("The tag for fragment_qr_detail_note is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51..100, which getDataBinder does not route here; the
    // result matches the default branch of internalGetViewDataBinding0.
    return null;
  }



  // Builds the binding for internal layout ids 101..150 after checking the view's layout tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
      // Cases 101 through 150 are matched here, the values for which (n - 1) / 50 = 2, such as 120
      // with 119 / 50 = 2. This switch ends in a default branch that returns null.
      switch(internalId) {
        // 101 is the lowest value of this bucket: 100 / 50 = 2.
        case  101: {
          if ("layout/fragment_qr_error_0".equals(tag)) {
            return new FragmentQrErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_error is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/fragment_qr_payment_0".equals(tag)) {
            return new FragmentQrPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_payment is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/fragment_qr_success_0".equals(tag)) {
            return new FragmentQrSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_success is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/fragment_receive_note_0".equals(tag)) {
            return new FragmentReceiveNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_note is invalid. Received: " + tag);
        }
        case  105: {
          // The tag for page 1 is "layout/fragment_register_page_1_0"; a view of page 2 passed
          // with page 1's int reaches this case and fails the check, because the digit inside the
          // tag differs.
          if ("layout/fragment_register_page_1_0".equals(tag)) {
            return new FragmentRegisterPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_page_1 is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/fragment_register_page_2_0".equals(tag)) {
            return new FragmentRegisterPage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_page_2 is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_register_page_3_0".equals(tag)) {
            return new FragmentRegisterPage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_page_3 is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_requests_page_0".equals(tag)) {
            return new FragmentRequestsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests_page is invalid. Received: " + tag);
        }
        case  109: {
          // fragment_selfie at 109 divides to 108 / 50 = 2 and accepts only
          // "layout/fragment_selfie_0".
          if ("layout/fragment_selfie_0".equals(tag)) {
            return new FragmentSelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selfie is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/fragment_shared_ticket_0".equals(tag)) {
            return new FragmentSharedTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_ticket is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new FragmentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/fragment_splash_fun_0".equals(tag)) {
            return new FragmentSplashFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_fun is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/fragment_subscription_benefits_0".equals(tag)) {
            return new FragmentSubscriptionBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_benefits is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_subscription_credits_0".equals(tag)) {
            return new FragmentSubscriptionCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_credits is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/fragment_subscription_detail_0".equals(tag)) {
            return new FragmentSubscriptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_detail is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            return new FragmentSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_success_normal_style_0".equals(tag)) {
            return new FragmentSuccessNormalStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_normal_style is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_success_visa_subscription_0".equals(tag)) {
            return new FragmentSuccessVisaSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_visa_subscription is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_ticket_0".equals(tag)) {
            // Construction happens only after the tag matches, so this case never hands the
            // binding constructor a view carrying another layout's tag.
            return new FragmentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_ticket_filter_0".equals(tag)) {
            return new FragmentTicketFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_filter is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_ticket_fun_0".equals(tag)) {
            return new FragmentTicketFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_fun is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_ticket_gallery_0".equals(tag)) {
            return new FragmentTicketGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_gallery is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_ticket_history_0".equals(tag)) {
            return new FragmentTicketHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_history is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_ticket_history_detail_0".equals(tag)) {
            return new FragmentTicketHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_history_detail is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_ticket_search_0".equals(tag)) {
            return new FragmentTicketSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_search is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_transactions_hugo_pay_0".equals(tag)) {
            return new FragmentTransactionsHugoPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_hugo_pay is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_transactions_page_0".equals(tag)) {
            return new FragmentTransactionsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_page is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_validation_0".equals(tag)) {
            return new FragmentValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validation is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_web_loader_0".equals(tag)) {
            return new FragmentWebLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_loader is invalid. Received: " + tag);
        }
        case  131: {
          // item_address is the first item_ case; the same pattern of one tag and one class
          // continues unchanged across the item layouts in this method and the next two.
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  132: {
          // item_address at 131 and item_address_list_map_search at 132 share a prefix but not a
          // tag; "layout/item_address_0" alone passes this check.
          if ("layout/item_address_list_map_search_0".equals(tag)) {
            return new ItemAddressListMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list_map_search is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/item_apply_coupon_0".equals(tag)) {
            return new ItemApplyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_coupon is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/item_apply_coupon_fun_0".equals(tag)) {
            return new ItemApplyCouponFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_coupon_fun is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/item_benefit_0".equals(tag)) {
            return new ItemBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/item_benefit_credit_0".equals(tag)) {
            return new ItemBenefitCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_benefit_credit is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/item_card_fun_0".equals(tag)) {
            return new ItemCardFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_fun is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/item_card_shipment_0".equals(tag)) {
            return new ItemCardShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_shipment is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/item_cashback_promotion_0".equals(tag)) {
            return new ItemCashbackPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_promotion is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/item_cashback_section_0".equals(tag)) {
            return new ItemCashbackSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_section is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/item_cashback_term_0".equals(tag)) {
            return new ItemCashbackTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_term is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/item_cashback_topdeal_0".equals(tag)) {
            return new ItemCashbackTopdealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_topdeal is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/item_cashback_transaction_0".equals(tag)) {
            return new ItemCashbackTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_transaction is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/item_cashback_view_more_0".equals(tag)) {
            return new ItemCashbackViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashback_view_more is invalid. Received: " + tag);
        }
        case  145: {
          // The comparison with "layout/item_cat_0" is an exact match, so the longer tag
          // "layout/item_category_0" of case 146 fails here; a shared start of the string never
          // counts.
          if ("layout/item_cat_0".equals(tag)) {
            return new ItemCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  147: {
          // item_category_home at 147 and item_category_search at 148 each carry their full name
          // in the tag, and each case accepts only that full name with "_0" appended.
          if ("layout/item_category_home_0".equals(tag)) {
            return new ItemCategoryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_home is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/item_category_search_0".equals(tag)) {
            return new ItemCategorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_search is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/item_code_area_movil_0".equals(tag)) {
            return new ItemCodeAreaMovilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_code_area_movil is invalid. Received: " + tag);
        }
        // 150 is the last case of this method, since 149 / 50 = 2 and 150 / 50 = 3.
        case  150: {
          if ("layout/item_commerce_card_large_skeleton_0".equals(tag)) {
            return new ItemCommerceCardLargeSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commerce_card_large_skeleton is invalid. Received: " + tag);
        }
        // Any number other than 101..150 returns null here; getDataBinder never sends one because
        // it picked this method by the same division.
        default:
          return null;
      }
  }



  // Maps layout ids 151 to 200 to their binding implementations, checking the tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The fourth bucket holds cases 151 through 200, where (n - 1) / 50 = 3; for example 182 gives
    // 181 / 50 = 3. With no default, unlisted values fall out of the switch to the null below.
    switch(internalId) {
      // 151 is the first value with (n - 1) / 50 = 3, since 150 / 50 = 3 exactly.
      case  151: {
        if ("layout/item_commerce_card_medium_skeleton_0".equals(tag)) {
          return new ItemCommerceCardMediumSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_card_medium_skeleton is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_commerce_card_multisize_0".equals(tag)) {
          return new ItemCommerceCardMultisizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_card_multisize is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_commerce_card_small_skeleton_0".equals(tag)) {
          return new ItemCommerceCardSmallSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_card_small_skeleton is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_commerce_category_0".equals(tag)) {
          return new ItemCommerceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_category is invalid. Received: " + tag);
      }
      case  155: {
        // item_commerce_category at 154 and item_commerce_category_dialog at 155 differ only by a
        // suffix, and this check rejects the shorter tag of 154.
        if ("layout/item_commerce_category_dialog_0".equals(tag)) {
          return new ItemCommerceCategoryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_category_dialog is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_commerce_fake_category_0".equals(tag)) {
          return new ItemCommerceFakeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commerce_fake_category is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_creators_0".equals(tag)) {
          return new ItemCreatorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creators is invalid. Received: " + tag);
      }
      case  158: {
        // item_date at 158 and item_dates at 159 differ by one letter; this check accepts
        // "layout/item_date_0" and rejects "layout/item_dates_0".
        if ("layout/item_date_0".equals(tag)) {
          return new ItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_dates_0".equals(tag)) {
          return new ItemDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dates is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_delivery_address_0".equals(tag)) {
          return new ItemDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_delivery_type_0".equals(tag)) {
          return new ItemDeliveryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_type is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_detail_commerce_order_0".equals(tag)) {
          return new ItemDetailCommerceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_commerce_order is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_detail_invoice_0".equals(tag)) {
          return new ItemDetailInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_invoice is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_discover_0".equals(tag)) {
          return new ItemDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_discover_cat_0".equals(tag)) {
          return new ItemDiscoverCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_cat is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_empty_state_0".equals(tag)) {
          return new ItemEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_state is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_experience_0".equals(tag)) {
          return new ItemExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_experience is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_experience_cat_0".equals(tag)) {
          return new ItemExperienceCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_experience_cat is invalid. Received: " + tag);
      }
      case  169: {
        // item_explorer at 169 divides to 168 / 50 = 3 and is built here as
        // ItemExplorerBindingImpl when the tag matches.
        if ("layout/item_explorer_0".equals(tag)) {
          return new ItemExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explorer is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_fake_service_0".equals(tag)) {
          return new ItemFakeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fake_service is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_fake_title_0".equals(tag)) {
          return new ItemFakeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fake_title is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_fun_checkout_0".equals(tag)) {
          return new ItemFunCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fun_checkout is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_gallery_thumbnail_0".equals(tag)) {
          return new ItemGalleryThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_thumbnail is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_general_button_0".equals(tag)) {
          return new ItemGeneralButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_general_button is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_geographic_0".equals(tag)) {
          return new ItemGeographicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geographic is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_group_products_0".equals(tag)) {
          return new ItemGroupProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_products is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_group_tips_0".equals(tag)) {
          return new ItemGroupTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_tips is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_header_transfer_0".equals(tag)) {
          return new ItemHeaderTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_transfer is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_hugo_fun_0".equals(tag)) {
          return new ItemHugoFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hugo_fun is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_info_0".equals(tag)) {
          return new ItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  182: {
        // Route for R.layout.item_loading: the table gives 182, 181 / 50 = 3 picks this method,
        // and this case builds ItemLoadingBindingImpl for the tag "layout/item_loading_0".
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_margin_bottom_0".equals(tag)) {
          return new ItemMarginBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_margin_bottom is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_mobile_payment_0".equals(tag)) {
          return new ItemMobilePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mobile_payment is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_onboarding_signup_0".equals(tag)) {
          return new ItemOnboardingSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_signup is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_partner_search_0".equals(tag)) {
          return new ItemPartnerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_search is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_pay_full_physical_card_0".equals(tag)) {
          return new ItemPayFullPhysicalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_full_physical_card is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_pay_full_virtual_card_0".equals(tag)) {
          return new ItemPayFullVirtualCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_full_virtual_card is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_pay_yummy_0".equals(tag)) {
          return new ItemPayYummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_yummy is invalid. Received: " + tag);
      }
      case  191: {
        // item_payment_method at 191 sits next to item_pay_yummy at 190 only because of the
        // numbering; the two cases share nothing beyond the method they live in.
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_payment_yummy_0".equals(tag)) {
          return new ItemPaymentYummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_yummy is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_pill_0".equals(tag)) {
          return new ItemPillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pill is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_prime_payment_type_0".equals(tag)) {
          return new ItemPrimePaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_payment_type is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_prize_available_0".equals(tag)) {
          return new ItemPrizeAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_available is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_product_order_0".equals(tag)) {
          return new ItemProductOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_order is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_product_search_0".equals(tag)) {
          return new ItemProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_search is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_promotion_0".equals(tag)) {
          return new ItemPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_recent_service_0".equals(tag)) {
          return new ItemRecentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_service is invalid. Received: " + tag);
      }
      case  200: {
        // 200 ends the fourth bucket: 199 / 50 = 3, while 201 gives 200 / 50 = 4.
        if ("layout/item_refund_policies_0".equals(tag)) {
          return new ItemRefundPoliciesBindingImpl(component, view);
        }
        // As in every other case, a wrong tag surfaces as IllegalArgumentException carrying the
        // received value, never as a null binding.
        throw new IllegalArgumentException("The tag for item_refund_policies is invalid. Received: " + tag);
      }
    }
    // Returns null for values outside 151..200; none are sent here by getDataBinder.
    return null;
  }

/*
 * Turns a layout ID in the range 201 to 250 into the matching generated
 * binding implementation, validating the layout tag for each one.
 */

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The parameter is named localizedLayoutId here and internalId elsewhere, but it is the same
    // dense number getDataBinder derived; cases 201 through 250 are those with (n - 1) / 50 = 4.
    switch(localizedLayoutId) {
      // 201 is the first value of this bucket: 200 / 50 = 4.
      case  201: {
        if ("layout/item_send_0".equals(tag)) {
          return new ItemSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_separator_line_0".equals(tag)) {
          return new ItemSeparatorLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separator_line is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_separator_line_no_margin_0".equals(tag)) {
          return new ItemSeparatorLineNoMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separator_line_no_margin is invalid. Received: " + tag);
      }
      case  204: {
        // item_service at 204 and item_simple_title_service at 205 are separate cases; the tag
        // "layout/item_service_0" must match exactly.
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_simple_title_service_0".equals(tag)) {
          return new ItemSimpleTitleServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_title_service is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_simple_title_service_fake_0".equals(tag)) {
          return new ItemSimpleTitleServiceFakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_title_service_fake is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_step_tutorial_0".equals(tag)) {
          return new ItemStepTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step_tutorial is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_subscribe_me_0".equals(tag)) {
          return new ItemSubscribeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_me is invalid. Received: " + tag);
      }
      case  209: {
        // item_subscription at 209 is followed by four item_subscription_ variants at 210 to 213;
        // each has its own tag and class, and a variant's view fails this check.
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_subscription_benefit_0".equals(tag)) {
          return new ItemSubscriptionBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_benefit is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_subscription_discount_0".equals(tag)) {
          return new ItemSubscriptionDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_discount is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_subscription_header_0".equals(tag)) {
          return new ItemSubscriptionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_header is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_subscription_inactive_0".equals(tag)) {
          return new ItemSubscriptionInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_inactive is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_surcharges_fun_0".equals(tag)) {
          return new ItemSurchargesFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_surcharges_fun is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_tag_search_0".equals(tag)) {
          return new ItemTagSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_search is invalid. Received: " + tag);
      }
      case  216: {
        // item_textarea at 216 divides to 215 / 50 = 4 and is built here when its tag is
        // "layout/item_textarea_0".
        if ("layout/item_textarea_0".equals(tag)) {
          return new ItemTextareaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_textarea is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_ticket_available_0".equals(tag)) {
          return new ItemTicketAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_available is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_ticket_available_more_0".equals(tag)) {
          return new ItemTicketAvailableMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_available_more is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_ticket_category_0".equals(tag)) {
          return new ItemTicketCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_category is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_ticket_detail_0".equals(tag)) {
          return new ItemTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_detail is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_ticket_filter_option_0".equals(tag)) {
          return new ItemTicketFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_filter_option is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_ticket_flex_0".equals(tag)) {
          return new ItemTicketFlexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_flex is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_ticket_fun_0".equals(tag)) {
          return new ItemTicketFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_fun is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_ticket_gallery_0".equals(tag)) {
          return new ItemTicketGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_gallery is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_ticket_gallery_one_0".equals(tag)) {
          return new ItemTicketGalleryOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_gallery_one is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_ticket_gallery_zoom_0".equals(tag)) {
          return new ItemTicketGalleryZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_gallery_zoom is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_ticket_header_0".equals(tag)) {
          return new ItemTicketHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_header is invalid. Received: " + tag);
      }
      case  228: {
        // The two history layouts differ only by a trailing 2; this check accepts
        // "layout/item_ticket_history_0" and rejects "layout/item_ticket_history2_0", which
        // belongs to case 229.
        if ("layout/item_ticket_history_0".equals(tag)) {
          return new ItemTicketHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_history is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_ticket_history2_0".equals(tag)) {
          return new ItemTicketHistory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_history2 is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_ticket_location_0".equals(tag)) {
          return new ItemTicketLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_location is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_ticket_policies_0".equals(tag)) {
          return new ItemTicketPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_policies is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_ticket_review_0".equals(tag)) {
          return new ItemTicketReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_review is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_ticket_search_0".equals(tag)) {
          return new ItemTicketSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_search is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_ticket_search2_0".equals(tag)) {
          return new ItemTicketSearch2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_search2 is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_ticket_section_0".equals(tag)) {
          return new ItemTicketSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_section is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_ticket_section2_0".equals(tag)) {
          return new ItemTicketSection2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_section2 is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_ticket_suggestions_0".equals(tag)) {
          return new ItemTicketSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_suggestions is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_tips_0".equals(tag)) {
          return new ItemTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tips is invalid. Received: " + tag);
      }
      case  239: {
        // item_title at 239 begins a run of item_title_ layouts through 244; "layout/item_title_0"
        // is the only tag this case accepts, not any of the longer ones.
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_title_cat_0".equals(tag)) {
          return new ItemTitleCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_cat is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_title_creditcard_0".equals(tag)) {
          return new ItemTitleCreditcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_creditcard is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_title_fun_0".equals(tag)) {
          return new ItemTitleFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_fun is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_title_search_0".equals(tag)) {
          return new ItemTitleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_search is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_title_service_0".equals(tag)) {
          return new ItemTitleServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_service is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_upload_voucher_0".equals(tag)) {
          return new ItemUploadVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_voucher is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_use_cashback_0".equals(tag)) {
          return new ItemUseCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_cashback is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_yummy_rides_0".equals(tag)) {
          return new ItemYummyRidesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yummy_rides is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_zelle_0".equals(tag)) {
          return new ItemZelleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zelle is invalid. Received: " + tag);
      }
      case  249: {
        // 249 divides to 248 / 50 = 4; layout_content_onboarding_full is built here for the tag
        // "layout/layout_content_onboarding_full_0".
        if ("layout/layout_content_onboarding_full_0".equals(tag)) {
          return new LayoutContentOnboardingFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_onboarding_full is invalid. Received: " + tag);
      }
      case  250: {
        // 250 is the last literal case in the file: 249 / 50 = 4. From 251 on,
        // internalGetViewDataBinding5 switches on the named constants instead of literal numbers.
        if ("layout/layout_list_transaction_0".equals(tag)) {
          return new LayoutListTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_transaction is invalid. Received: " + tag);
      }
    }
    // Returns null for any value outside 201..250; getDataBinder sends none here.
    return null;
  }


  /**
   * These remaining constants are static final ints initialized with literals, which makes them
   * constant expressions and lets internalGetViewDataBinding5 use them as case labels. 251 is the
   * first value with (n - 1) / 50 = 5.
   */
  private static final int LAYOUT_LAYOUTONBOARDINGPAGEPRIME = 251;

  /**
   * 252 gives (252 - 1) / 50 = 5, so it is built in internalGetViewDataBinding5 like every value
   * from 251 to 292.
   */
  private static final int LAYOUT_LAYOUTPANELQRPAYMENT = 252;

  private static final int LAYOUT_LAYOUTPANELQRREJECT = 253;

  private static final int LAYOUT_LAYOUTPANELSLIDEHUGOPAYFULL = 254;

  private static final int LAYOUT_LAYOUTPANELSLIDEPAYFULLACTIVATECARD = 255;

  private static final int LAYOUT_LAYOUTPANELSLIDEPAYFULLCASHBACK = 256;

  private static final int LAYOUT_LAYOUTPANELSLIDEQRPAYMENT = 257;

  /**
   * layout_pay_full_cash_in at 258 and layout_pay_full_cashback_terms at 259 are matched by name
   * in the last switch; changing either value here changes its case there as well.
   */
  private static final int LAYOUT_LAYOUTPAYFULLCASHIN = 258;

  private static final int LAYOUT_LAYOUTPAYFULLCASHBACKTERMS = 259;

  private static final int LAYOUT_LAYOUTPAYFULLREQUESTMONEY = 260;

  private static final int LAYOUT_LAYOUTPAYFULLSENDMONEY = 261;

  private static final int LAYOUT_LAYOUTQRCARDBASELARGE = 262;

  private static final int LAYOUT_LAYOUTQRCARDBASESMALL = 263;

  private static final int LAYOUT_LAYOUTREQUESTSINSUFFICIENTFUNDS = 264;

  private static final int LAYOUT_LAYOUTREQUESTSPAYMENT = 265;

  private static final int LAYOUT_LAYOUTREQUESTSREJECTCONFIRMATION = 266;

  private static final int LAYOUT_LAYOUTREQUESTSREJECTED = 267;

  private static final int LAYOUT_LAYOUTWIDGETPAY = 268;

  /**
   * 269 pairs with the tag "layout/pay_full_activate_card_errors_0" and the class
   * PayFullActivateCardErrorsBindingImpl in internalGetViewDataBinding5.
   */
  private static final int LAYOUT_PAYFULLACTIVATECARDERRORS = 269;

  /**
   * register_header at 270 is matched in internalGetViewDataBinding5 by its constant name, so
   * renumbering this field also renumbers its case; for 251 to 292 the number is written only in
   * the declaration.
   */
  private static final int LAYOUT_REGISTERHEADER = 270;

  /**
   * Route for R.layout.sheet_alert: the table gives 271, 270 / 50 = 5 selects
   * internalGetViewDataBinding5, and the case builds SheetAlertBindingImpl for the tag
   * "layout/sheet_alert_0".
   */
  private static final int LAYOUT_SHEETALERT = 271;

  private static final int LAYOUT_SHEETBIN = 272;

  private static final int LAYOUT_SHEETBIOSECURITY = 273;

  private static final int LAYOUT_SHEETCODE = 274;

  private static final int LAYOUT_SHEETCONFIRMDIALOG = 275;

  private static final int LAYOUT_SHEETDATE = 276;

  private static final int LAYOUT_SHEETDISCOUNT = 277;

  private static final int LAYOUT_SHEETERRORGIFT = 278;

  private static final int LAYOUT_SHEETGENERALDIALOG = 279;

  private static final int LAYOUT_SHEETGIFTCARD = 280;

  private static final int LAYOUT_SHEETHOMEDIALOG = 281;

  private static final int LAYOUT_SHEETINVALID = 282;

  private static final int LAYOUT_SHEETPAYMENT = 283;

  private static final int LAYOUT_SHEETPERMISSIONDIALOG = 284;

  private static final int LAYOUT_SHEETPOLICY = 285;

  private static final int LAYOUT_SHEETSHARED = 286;

  private static final int LAYOUT_SHEETZELLE = 287;

  private static final int LAYOUT_SLIDEREXPLORER = 288;

  /**
   * slider_image at 289 and slider_image_dark at 290 have tags that differ only by "_dark"; each
   * case compares the whole string, so neither accepts the other's view.
   */
  private static final int LAYOUT_SLIDERIMAGE = 289;

  private static final int LAYOUT_SLIDERIMAGEDARK = 290;

  private static final int LAYOUT_SLIDERTICKET = 291;

  /**
   * 292 is the highest number, and (292 - 1) / 50 = 5. Bucket 5 has room up to 300; a value of 301
   * would divide to 6, for which getDataBinder's switch has no case, so that layout would get a
   * null binding.
   */
  private static final int LAYOUT_TRACKINGDRIVERINFOLAYOUT = 292;

  /**
   * The initial capacity 292 equals the number of puts below, so the backing arrays need not grow
   * while the table is filled. SparseIntArray keeps keys sorted and get does a binary search, at
   * most 9 comparisons for 292 keys; get returns 0 for an absent key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(292);

  static {
    // The static block runs once, when the class is initialized, so the table is filled before any
    // instance method can query it. Keys are the R.layout ints that callers hand to getDataBinder;
    // values are the dense numbers 1 to 292.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_atm_updated_successfully, LAYOUT_ACTIVITYATMUPDATEDSUCCESSFULLY);
    // Puts follow the order of the constants, but SparseIntArray places each key by its value, so
    // the order of these lines has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_biometrics_hugo_pay, LAYOUT_ACTIVITYBIOMETRICSHUGOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_biometrics_hugo_pay_full, LAYOUT_ACTIVITYBIOMETRICSHUGOPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_bnb_qr_generate, LAYOUT_ACTIVITYBNBQRGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_card_number_scanner, LAYOUT_ACTIVITYCARDNUMBERSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_create_pin_hugo_pay, LAYOUT_ACTIVITYCREATEPINHUGOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_create_pin_hugo_pay_full, LAYOUT_ACTIVITYCREATEPINHUGOPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_faq_pay_full, LAYOUT_ACTIVITYFAQPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_filter_partner, LAYOUT_ACTIVITYFILTERPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_forgot_pin_pay_full, LAYOUT_ACTIVITYFORGOTPINPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_home_host, LAYOUT_ACTIVITYHOMEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_login_hugo_pay_full, LAYOUT_ACTIVITYLOGINHUGOPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_on_boarding_pay_full, LAYOUT_ACTIVITYONBOARDINGPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_pay_full_account_management, LAYOUT_ACTIVITYPAYFULLACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_pay_full_activate_physical_card, LAYOUT_ACTIVITYPAYFULLACTIVATEPHYSICALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_pay_full_request_card_minimum, LAYOUT_ACTIVITYPAYFULLREQUESTCARDMINIMUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_pay_full_tutorial, LAYOUT_ACTIVITYPAYFULLTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_payment_types_selection_ktx, LAYOUT_ACTIVITYPAYMENTTYPESSELECTIONKTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_refer_user, LAYOUT_ACTIVITYREFERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_register_pay_full, LAYOUT_ACTIVITYREGISTERPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_required_assistance, LAYOUT_ACTIVITYREQUIREDASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_temporal_pin_pay_full, LAYOUT_ACTIVITYTEMPORALPINPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_terms_conditions_hugo_pay_full, LAYOUT_ACTIVITYTERMSCONDITIONSHUGOPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_tracking_ktx, LAYOUT_ACTIVITYTRACKINGKTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.activity_welcome_hugo_pay, LAYOUT_ACTIVITYWELCOMEHUGOPAY);
    // This entry is what makes getDataBinder recognise R.layout.alert_dialog at all; without it
    // the lookup would return 0 and the method would return null even for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.alert_zelle_dialog, LAYOUT_ALERTZELLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.auth_code_view, LAYOUT_AUTHCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.binding_variables, LAYOUT_BINDINGVARIABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.bottom_sheet_dialog_charge, LAYOUT_BOTTOMSHEETDIALOGCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.bottom_sheet_dialog_confirm_address, LAYOUT_BOTTOMSHEETDIALOGCONFIRMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.bottom_sheet_dialog_confirm_location, LAYOUT_BOTTOMSHEETDIALOGCONFIRMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.bottom_sheet_dialog_feed_categories, LAYOUT_BOTTOMSHEETDIALOGFEEDCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.bottom_sheet_dialog_range, LAYOUT_BOTTOMSHEETDIALOGRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.bottom_sheet_dialog_services, LAYOUT_BOTTOMSHEETDIALOGSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.bottom_sheet_task_detail, LAYOUT_BOTTOMSHEETTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.bottom_sheet_territory_blocked_hugo_pay, LAYOUT_BOTTOMSHEETTERRITORYBLOCKEDHUGOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.content_filter_partner, LAYOUT_CONTENTFILTERPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.content_sort_partner, LAYOUT_CONTENTSORTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.content_tracking_layout, LAYOUT_CONTENTTRACKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.custom_view_field, LAYOUT_CUSTOMVIEWFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.custom_view_header, LAYOUT_CUSTOMVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.custom_view_rating, LAYOUT_CUSTOMVIEWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_cancel_transfer, LAYOUT_DIALOGCANCELTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_code_area, LAYOUT_DIALOGCODEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_fragment_geographic, LAYOUT_DIALOGFRAGMENTGEOGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_movil_yummy, LAYOUT_DIALOGMOVILYUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_not_hugo, LAYOUT_DIALOGNOTHUGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_prime_payment, LAYOUT_DIALOGPRIMEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_prime_payment_plan, LAYOUT_DIALOGPRIMEPAYMENTPLAN);
    // The entries for 50 and 51 are adjacent here but are served by different methods: 49 / 50 = 0
    // and 50 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_prime_vip_code, LAYOUT_DIALOGPRIMEVIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_private, LAYOUT_DIALOGPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_qr, LAYOUT_DIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.dialog_visa__prime_benefits, LAYOUT_DIALOGVISAPRIMEBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_base_error, LAYOUT_FRAGMENTBASEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_base_no_user, LAYOUT_FRAGMENTBASENOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_benefit_visa_form, LAYOUT_FRAGMENTBENEFITVISAFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_content_physical_card_banner, LAYOUT_FRAGMENTCONTENTPHYSICALCARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_date_ticket, LAYOUT_FRAGMENTDATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_document_back, LAYOUT_FRAGMENTDOCUMENTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_document_front, LAYOUT_FRAGMENTDOCUMENTFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_dynamic_dialog, LAYOUT_FRAGMENTDYNAMICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_expense_pay_full, LAYOUT_FRAGMENTEXPENSEPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_featured, LAYOUT_FRAGMENTFEATURED);
    // Start of the worked route for R.layout.fragment_feed: get returns 68 from this entry, and
    // getDataBinder then computes 67 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_filtered_transactions, LAYOUT_FRAGMENTFILTEREDTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_fun_checkout, LAYOUT_FRAGMENTFUNCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_fun_success, LAYOUT_FRAGMENTFUNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_general_error, LAYOUT_FRAGMENTGENERALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_history_qr, LAYOUT_FRAGMENTHISTORYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_home_fun, LAYOUT_FRAGMENTHOMEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_home_pay_full_2, LAYOUT_FRAGMENTHOMEPAYFULL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_init_tutorial, LAYOUT_FRAGMENTINITTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_invoice_detail, LAYOUT_FRAGMENTINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_master_search, LAYOUT_FRAGMENTMASTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_notifications_hugo_pay_full, LAYOUT_FRAGMENTNOTIFICATIONSHUGOPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_onboarbing_hugo_prime, LAYOUT_FRAGMENTONBOARBINGHUGOPRIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_order_process, LAYOUT_FRAGMENTORDERPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_partner, LAYOUT_FRAGMENTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_cash_in_detail, LAYOUT_FRAGMENTPAYFULLCASHINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_cash_in_success, LAYOUT_FRAGMENTPAYFULLCASHINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_cashback, LAYOUT_FRAGMENTPAYFULLCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_cashback_detail, LAYOUT_FRAGMENTPAYFULLCASHBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_contacts, LAYOUT_FRAGMENTPAYFULLCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_home_menu, LAYOUT_FRAGMENTPAYFULLHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_request_confirmation, LAYOUT_FRAGMENTPAYFULLREQUESTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_request_note, LAYOUT_FRAGMENTPAYFULLREQUESTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_request_success, LAYOUT_FRAGMENTPAYFULLREQUESTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_send_confirmation, LAYOUT_FRAGMENTPAYFULLSENDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_send_note, LAYOUT_FRAGMENTPAYFULLSENDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_send_success, LAYOUT_FRAGMENTPAYFULLSENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_pay_full_transactions, LAYOUT_FRAGMENTPAYFULLTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_profile_information, LAYOUT_FRAGMENTPROFILEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_qr_declined, LAYOUT_FRAGMENTQRDECLINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_qr_detail_note, LAYOUT_FRAGMENTQRDETAILNOTE);
    // Entries 100 and 101 straddle a bucket boundary: 99 / 50 = 1 sends 100 to
    // internalGetViewDataBinding1, and 100 / 50 = 2 sends 101 to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_qr_error, LAYOUT_FRAGMENTQRERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_qr_payment, LAYOUT_FRAGMENTQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_qr_success, LAYOUT_FRAGMENTQRSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_receive_note, LAYOUT_FRAGMENTRECEIVENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_register_page_1, LAYOUT_FRAGMENTREGISTERPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_register_page_2, LAYOUT_FRAGMENTREGISTERPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_register_page_3, LAYOUT_FRAGMENTREGISTERPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_requests_page, LAYOUT_FRAGMENTREQUESTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_selfie, LAYOUT_FRAGMENTSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_shared_ticket, LAYOUT_FRAGMENTSHAREDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_splash_fun, LAYOUT_FRAGMENTSPLASHFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_subscription_benefits, LAYOUT_FRAGMENTSUBSCRIPTIONBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_subscription_credits, LAYOUT_FRAGMENTSUBSCRIPTIONCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_subscription_detail, LAYOUT_FRAGMENTSUBSCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_success_normal_style, LAYOUT_FRAGMENTSUCCESSNORMALSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_success_visa_subscription, LAYOUT_FRAGMENTSUCCESSVISASUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_ticket_filter, LAYOUT_FRAGMENTTICKETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_ticket_fun, LAYOUT_FRAGMENTTICKETFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_ticket_gallery, LAYOUT_FRAGMENTTICKETGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_ticket_history, LAYOUT_FRAGMENTTICKETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_ticket_history_detail, LAYOUT_FRAGMENTTICKETHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_ticket_search, LAYOUT_FRAGMENTTICKETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_transactions_hugo_pay, LAYOUT_FRAGMENTTRANSACTIONSHUGOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_transactions_page, LAYOUT_FRAGMENTTRANSACTIONSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_validation, LAYOUT_FRAGMENTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.fragment_web_loader, LAYOUT_FRAGMENTWEBLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_address_list_map_search, LAYOUT_ITEMADDRESSLISTMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_apply_coupon, LAYOUT_ITEMAPPLYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_apply_coupon_fun, LAYOUT_ITEMAPPLYCOUPONFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_benefit, LAYOUT_ITEMBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_benefit_credit, LAYOUT_ITEMBENEFITCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_card_fun, LAYOUT_ITEMCARDFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_card_shipment, LAYOUT_ITEMCARDSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_cashback_promotion, LAYOUT_ITEMCASHBACKPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_cashback_section, LAYOUT_ITEMCASHBACKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_cashback_term, LAYOUT_ITEMCASHBACKTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_cashback_topdeal, LAYOUT_ITEMCASHBACKTOPDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_cashback_transaction, LAYOUT_ITEMCASHBACKTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_cashback_view_more, LAYOUT_ITEMCASHBACKVIEWMORE);
    // If a key were put twice, SparseIntArray.put would replace the earlier value, so a duplicated
    // key would keep only its last number and the other case would become unreachable through
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_cat, LAYOUT_ITEMCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_category_home, LAYOUT_ITEMCATEGORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_category_search, LAYOUT_ITEMCATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_code_area_movil, LAYOUT_ITEMCODEAREAMOVIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_commerce_card_large_skeleton, LAYOUT_ITEMCOMMERCECARDLARGESKELETON);
    // 151 lands in internalGetViewDataBinding3 because 150 / 50 = 3, while the entry above it,
    // 150, gives 149 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_commerce_card_medium_skeleton, LAYOUT_ITEMCOMMERCECARDMEDIUMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_commerce_card_multisize, LAYOUT_ITEMCOMMERCECARDMULTISIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_commerce_card_small_skeleton, LAYOUT_ITEMCOMMERCECARDSMALLSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_commerce_category, LAYOUT_ITEMCOMMERCECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_commerce_category_dialog, LAYOUT_ITEMCOMMERCECATEGORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_commerce_fake_category, LAYOUT_ITEMCOMMERCEFAKECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_creators, LAYOUT_ITEMCREATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_dates, LAYOUT_ITEMDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_delivery_address, LAYOUT_ITEMDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_delivery_type, LAYOUT_ITEMDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_detail_commerce_order, LAYOUT_ITEMDETAILCOMMERCEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_detail_invoice, LAYOUT_ITEMDETAILINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_discover, LAYOUT_ITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_discover_cat, LAYOUT_ITEMDISCOVERCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_empty_state, LAYOUT_ITEMEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_experience, LAYOUT_ITEMEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_experience_cat, LAYOUT_ITEMEXPERIENCECAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_explorer, LAYOUT_ITEMEXPLORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_fake_service, LAYOUT_ITEMFAKESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_fake_title, LAYOUT_ITEMFAKETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_fun_checkout, LAYOUT_ITEMFUNCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_gallery_thumbnail, LAYOUT_ITEMGALLERYTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_general_button, LAYOUT_ITEMGENERALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_geographic, LAYOUT_ITEMGEOGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_group_products, LAYOUT_ITEMGROUPPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_group_tips, LAYOUT_ITEMGROUPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_header_transfer, LAYOUT_ITEMHEADERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_hugo_fun, LAYOUT_ITEMHUGOFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    // Start of the route for R.layout.item_loading: this entry yields 182, which divides to 181 /
    // 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_margin_bottom, LAYOUT_ITEMMARGINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_mobile_payment, LAYOUT_ITEMMOBILEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_onboarding_signup, LAYOUT_ITEMONBOARDINGSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_partner_search, LAYOUT_ITEMPARTNERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_pay_full_physical_card, LAYOUT_ITEMPAYFULLPHYSICALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_pay_full_virtual_card, LAYOUT_ITEMPAYFULLVIRTUALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_pay_yummy, LAYOUT_ITEMPAYYUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_payment_yummy, LAYOUT_ITEMPAYMENTYUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_pill, LAYOUT_ITEMPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_prime_payment_type, LAYOUT_ITEMPRIMEPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_prize_available, LAYOUT_ITEMPRIZEAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_product_order, LAYOUT_ITEMPRODUCTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_product_search, LAYOUT_ITEMPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_recent_service, LAYOUT_ITEMRECENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_refund_policies, LAYOUT_ITEMREFUNDPOLICIES);
    // 201 moves to internalGetViewDataBinding4: 200 / 50 = 4, while the entry above, 200, stays in
    // internalGetViewDataBinding3 at 199 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_send, LAYOUT_ITEMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_separator_line, LAYOUT_ITEMSEPARATORLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_separator_line_no_margin, LAYOUT_ITEMSEPARATORLINENOMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_simple_title_service, LAYOUT_ITEMSIMPLETITLESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_simple_title_service_fake, LAYOUT_ITEMSIMPLETITLESERVICEFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_step_tutorial, LAYOUT_ITEMSTEPTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_subscribe_me, LAYOUT_ITEMSUBSCRIBEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_subscription_benefit, LAYOUT_ITEMSUBSCRIPTIONBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_subscription_discount, LAYOUT_ITEMSUBSCRIPTIONDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_subscription_header, LAYOUT_ITEMSUBSCRIPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_subscription_inactive, LAYOUT_ITEMSUBSCRIPTIONINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_surcharges_fun, LAYOUT_ITEMSURCHARGESFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_tag_search, LAYOUT_ITEMTAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_textarea, LAYOUT_ITEMTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_available, LAYOUT_ITEMTICKETAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_available_more, LAYOUT_ITEMTICKETAVAILABLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_category, LAYOUT_ITEMTICKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_detail, LAYOUT_ITEMTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_filter_option, LAYOUT_ITEMTICKETFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_flex, LAYOUT_ITEMTICKETFLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_fun, LAYOUT_ITEMTICKETFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_gallery, LAYOUT_ITEMTICKETGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_gallery_one, LAYOUT_ITEMTICKETGALLERYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_gallery_zoom, LAYOUT_ITEMTICKETGALLERYZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_header, LAYOUT_ITEMTICKETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_history, LAYOUT_ITEMTICKETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_history2, LAYOUT_ITEMTICKETHISTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_location, LAYOUT_ITEMTICKETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_policies, LAYOUT_ITEMTICKETPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_review, LAYOUT_ITEMTICKETREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_search, LAYOUT_ITEMTICKETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_search2, LAYOUT_ITEMTICKETSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_section, LAYOUT_ITEMTICKETSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_section2, LAYOUT_ITEMTICKETSECTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_ticket_suggestions, LAYOUT_ITEMTICKETSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_tips, LAYOUT_ITEMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_title_cat, LAYOUT_ITEMTITLECAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_title_creditcard, LAYOUT_ITEMTITLECREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_title_fun, LAYOUT_ITEMTITLEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_title_search, LAYOUT_ITEMTITLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_title_service, LAYOUT_ITEMTITLESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_upload_voucher, LAYOUT_ITEMUPLOADVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_use_cashback, LAYOUT_ITEMUSECASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_yummy_rides, LAYOUT_ITEMYUMMYRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.item_zelle, LAYOUT_ITEMZELLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_content_onboarding_full, LAYOUT_LAYOUTCONTENTONBOARDINGFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_list_transaction, LAYOUT_LAYOUTLISTTRANSACTION);
    // From here on the values come from the constants declared after the switch methods; they
    // still join the same table, and 250 / 50 = 5 routes 251 to internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_onboarding_page_prime, LAYOUT_LAYOUTONBOARDINGPAGEPRIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_panel_qr_payment, LAYOUT_LAYOUTPANELQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_panel_qr_reject, LAYOUT_LAYOUTPANELQRREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_panel_slide_hugo_pay_full, LAYOUT_LAYOUTPANELSLIDEHUGOPAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_panel_slide_pay_full_activate_card, LAYOUT_LAYOUTPANELSLIDEPAYFULLACTIVATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_panel_slide_pay_full_cashback, LAYOUT_LAYOUTPANELSLIDEPAYFULLCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_panel_slide_qr_payment, LAYOUT_LAYOUTPANELSLIDEQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_pay_full_cash_in, LAYOUT_LAYOUTPAYFULLCASHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_pay_full_cashback_terms, LAYOUT_LAYOUTPAYFULLCASHBACKTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_pay_full_request_money, LAYOUT_LAYOUTPAYFULLREQUESTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_pay_full_send_money, LAYOUT_LAYOUTPAYFULLSENDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_qr_card_base_large, LAYOUT_LAYOUTQRCARDBASELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_qr_card_base_small, LAYOUT_LAYOUTQRCARDBASESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_requests_insufficient_funds, LAYOUT_LAYOUTREQUESTSINSUFFICIENTFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_requests_payment, LAYOUT_LAYOUTREQUESTSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_requests_reject_confirmation, LAYOUT_LAYOUTREQUESTSREJECTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_requests_rejected, LAYOUT_LAYOUTREQUESTSREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.layout_widget_pay, LAYOUT_LAYOUTWIDGETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.pay_full_activate_card_errors, LAYOUT_PAYFULLACTIVATECARDERRORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.register_header, LAYOUT_REGISTERHEADER);
    // Start of the route for R.layout.sheet_alert: this entry yields 271, which getDataBinder
    // divides to 270 / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_alert, LAYOUT_SHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_bin, LAYOUT_SHEETBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_bio_security, LAYOUT_SHEETBIOSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_code, LAYOUT_SHEETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_confirm_dialog, LAYOUT_SHEETCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_date, LAYOUT_SHEETDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_discount, LAYOUT_SHEETDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_error_gift, LAYOUT_SHEETERRORGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_general_dialog, LAYOUT_SHEETGENERALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_gift_card, LAYOUT_SHEETGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_home_dialog, LAYOUT_SHEETHOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_invalid, LAYOUT_SHEETINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_payment, LAYOUT_SHEETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_permission_dialog, LAYOUT_SHEETPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_policy, LAYOUT_SHEETPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_shared, LAYOUT_SHEETSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.sheet_zelle, LAYOUT_SHEETZELLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.slider_explorer, LAYOUT_SLIDEREXPLORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.slider_image, LAYOUT_SLIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.slider_image_dark, LAYOUT_SLIDERIMAGEDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.slider_ticket, LAYOUT_SLIDERTICKET);
    // The last entry maps R.layout.tracking_driver_info_layout to 292, the largest number, which
    // 291 / 50 = 5 still keeps inside the last switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenrevik.customer.R.layout.tracking_driver_info_layout, LAYOUT_TRACKINGDRIVERINFOLAYOUT);
  }

  /**
   * Serves numbers 251 through 292, the bucket (n - 1) / 50 = 5. Its case labels are the named
   * constants rather than literals, so each of these layouts' numbers is written only once, in its
   * declaration. Like the other methods it constructs a binding when the tag matches and throws
   * otherwise; unlisted values get null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch; a value outside 251..292 leaves the switch and reaches the null
    // after it.
    switch(internalId) {
      // LAYOUT_LAYOUTONBOARDINGPAGEPRIME holds 251, the first value with (n - 1) / 50 = 5.
      case  LAYOUT_LAYOUTONBOARDINGPAGEPRIME: {
        // The tag literal is still spelled out by hand, independently of InnerLayoutIdLookup, so
        // both must be edited together if the layout is renamed.
        if ("layout/layout_onboarding_page_prime_0".equals(tag)) {
          return new LayoutOnboardingPagePrimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboarding_page_prime is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELQRPAYMENT: {
        if ("layout/layout_panel_qr_payment_0".equals(tag)) {
          return new LayoutPanelQrPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_qr_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELQRREJECT: {
        if ("layout/layout_panel_qr_reject_0".equals(tag)) {
          return new LayoutPanelQrRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_qr_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELSLIDEHUGOPAYFULL: {
        if ("layout/layout_panel_slide_hugo_pay_full_0".equals(tag)) {
          return new LayoutPanelSlideHugoPayFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_slide_hugo_pay_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELSLIDEPAYFULLACTIVATECARD: {
        if ("layout/layout_panel_slide_pay_full_activate_card_0".equals(tag)) {
          return new LayoutPanelSlidePayFullActivateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_slide_pay_full_activate_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELSLIDEPAYFULLCASHBACK: {
        if ("layout/layout_panel_slide_pay_full_cashback_0".equals(tag)) {
          return new LayoutPanelSlidePayFullCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_slide_pay_full_cashback is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPANELSLIDEQRPAYMENT: {
        if ("layout/layout_panel_slide_qr_payment_0".equals(tag)) {
          return new LayoutPanelSlideQrPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_panel_slide_qr_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYFULLCASHIN: {
        // layout_pay_full_cash_in is matched by name; its tag "layout/layout_pay_full_cash_in_0"
        // repeats the "layout" word once as the prefix and once as part of the layout name.
        if ("layout/layout_pay_full_cash_in_0".equals(tag)) {
          return new LayoutPayFullCashInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_full_cash_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYFULLCASHBACKTERMS: {
        if ("layout/layout_pay_full_cashback_terms_0".equals(tag)) {
          return new LayoutPayFullCashbackTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_full_cashback_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYFULLREQUESTMONEY: {
        if ("layout/layout_pay_full_request_money_0".equals(tag)) {
          return new LayoutPayFullRequestMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_full_request_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYFULLSENDMONEY: {
        if ("layout/layout_pay_full_send_money_0".equals(tag)) {
          return new LayoutPayFullSendMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_full_send_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQRCARDBASELARGE: {
        if ("layout/layout_qr_card_base_large_0".equals(tag)) {
          return new LayoutQrCardBaseLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qr_card_base_large is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQRCARDBASESMALL: {
        if ("layout/layout_qr_card_base_small_0".equals(tag)) {
          return new LayoutQrCardBaseSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qr_card_base_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTSINSUFFICIENTFUNDS: {
        // layout_requests_insufficient_funds at 264 is one of four layout_requests_ layouts in
        // this method, each accepting only its own tag.
        if ("layout/layout_requests_insufficient_funds_0".equals(tag)) {
          return new LayoutRequestsInsufficientFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_requests_insufficient_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTSPAYMENT: {
        if ("layout/layout_requests_payment_0".equals(tag)) {
          return new LayoutRequestsPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_requests_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTSREJECTCONFIRMATION: {
        if ("layout/layout_requests_reject_confirmation_0".equals(tag)) {
          return new LayoutRequestsRejectConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_requests_reject_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREQUESTSREJECTED: {
        if ("layout/layout_requests_rejected_0".equals(tag)) {
          return new LayoutRequestsRejectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_requests_rejected is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIDGETPAY: {
        if ("layout/layout_widget_pay_0".equals(tag)) {
          return new LayoutWidgetPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYFULLACTIVATECARDERRORS: {
        if ("layout/pay_full_activate_card_errors_0".equals(tag)) {
          return new PayFullActivateCardErrorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_full_activate_card_errors is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERHEADER: {
        // A view carrying a tag from any other layout, for instance "layout/sheet_alert_0", is
        // rejected here and reported in the exception message.
        if ("layout/register_header_0".equals(tag)) {
          return new RegisterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETALERT: {
        // End of the worked route for R.layout.sheet_alert: 271 arrives here and a view tagged
        // "layout/sheet_alert_0" becomes a new SheetAlertBindingImpl.
        if ("layout/sheet_alert_0".equals(tag)) {
          return new SheetAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETBIN: {
        if ("layout/sheet_bin_0".equals(tag)) {
          return new SheetBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bin is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETBIOSECURITY: {
        if ("layout/sheet_bio_security_0".equals(tag)) {
          return new SheetBioSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bio_security is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETCODE: {
        if ("layout/sheet_code_0".equals(tag)) {
          return new SheetCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_code is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETCONFIRMDIALOG: {
        if ("layout/sheet_confirm_dialog_0".equals(tag)) {
          return new SheetConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETDATE: {
        if ("layout/sheet_date_0".equals(tag)) {
          return new SheetDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_date is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETDISCOUNT: {
        if ("layout/sheet_discount_0".equals(tag)) {
          return new SheetDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETERRORGIFT: {
        if ("layout/sheet_error_gift_0".equals(tag)) {
          return new SheetErrorGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_error_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETGENERALDIALOG: {
        // sheet_general_dialog at 279 divides to 278 / 50 = 5; the constant name, not a literal,
        // selects this case.
        if ("layout/sheet_general_dialog_0".equals(tag)) {
          return new SheetGeneralDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_general_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETGIFTCARD: {
        if ("layout/sheet_gift_card_0".equals(tag)) {
          return new SheetGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETHOMEDIALOG: {
        if ("layout/sheet_home_dialog_0".equals(tag)) {
          return new SheetHomeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_home_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETINVALID: {
        if ("layout/sheet_invalid_0".equals(tag)) {
          return new SheetInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_invalid is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPAYMENT: {
        if ("layout/sheet_payment_0".equals(tag)) {
          return new SheetPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPERMISSIONDIALOG: {
        if ("layout/sheet_permission_dialog_0".equals(tag)) {
          return new SheetPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETPOLICY: {
        if ("layout/sheet_policy_0".equals(tag)) {
          return new SheetPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETSHARED: {
        if ("layout/sheet_shared_0".equals(tag)) {
          return new SheetSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETZELLE: {
        if ("layout/sheet_zelle_0".equals(tag)) {
          return new SheetZelleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_zelle is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDEREXPLORER: {
        if ("layout/slider_explorer_0".equals(tag)) {
          return new SliderExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_explorer is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERIMAGE: {
        if ("layout/slider_image_0".equals(tag)) {
          return new SliderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERIMAGEDARK: {
        // This check accepts "layout/slider_image_dark_0" only; the shorter
        // "layout/slider_image_0" of the neighbouring case fails it, and the reverse holds there.
        if ("layout/slider_image_dark_0".equals(tag)) {
          return new SliderImageDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_image_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERTICKET: {
        if ("layout/slider_ticket_0".equals(tag)) {
          return new SliderTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_ticket is invalid. Received: " + tag);
      }
      // The last case, 292, is the highest number in the file; nothing above it is put into the
      // static table.
      case  LAYOUT_TRACKINGDRIVERINFOLAYOUT: {
        if ("layout/tracking_driver_info_layout_0".equals(tag)) {
          return new TrackingDriverInfoLayoutBindingImpl(component, view);
        }
        // Even in this last method a wrong tag throws rather than returning null, so callers see
        // the same behaviour for all 292 layouts.
        throw new IllegalArgumentException("The tag for tracking_driver_info_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for values outside 251..292; none reach here through getDataBinder.
    return null;
  }

  /**
   * Returns the two other mappers this one is paired with, the base-adapters mapper and Epoxy's
   * data-binding mapper. A new ArrayList and new mapper instances are made on every call, so
   * callers may keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper is added first and Epoxy's second; the list keeps that order for
    // whoever iterates it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Main entry for a single inflated root view. The path is table lookup, tag presence check,
   * bucket choice by (n - 1) / 50, then an exact tag match inside the chosen switch. It returns
   * null for a layout int this class does not know, and throws for a known layout whose view lacks
   * a tag or carries the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which is why no layout was given
    // the number 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries; for 0, the unknown case, the method skips everything
    // and returns null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views for layouts of
      // other mappers are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard error: RuntimeException is thrown
      // instead of a null result, because each switch case needs a tag to compare against its one
      // expected string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method covers a block of 50 internal ids.
      switch((localizedLayoutId-1)/50) {
        // Bucket 0 covers numbers 1..50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers 51..100: 50 / 50 = 1 and 99 / 50 = 1; fragment_feed at 68 arrives here
        // with 67 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers 101..150, for instance 120 with 119 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Bucket 3 covers 151..200, for instance 182 with 181 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Bucket 4 covers 201..250, for instance 229 with 228 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Bucket 5 covers 251..300; only 251..292 are in use, with 292 giving 291 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout int, and for a positive number whose bucket exceeds 5; with
    // numbers capped at 292 the second path does not occur.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout int under which the same layout is
   * registered in INTERNAL_LAYOUT_ID_LOOKUP. It returns 0 for a null tag and for any string not in
   * InnerLayoutIdLookup, so 0 means the tag is not handled here.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null, which the line below also turns into 0;
    // this branch gives the same answer before touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_feed_0" yields R.layout.fragment_feed, which getDataBinder then
    // maps to 68, so the tag and int tables round-trip for the tags listed here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional avoids unboxing a null Integer, which would throw NullPointerException for
    // an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view form of getDataBinder. Its result is null in every path the shown code can reach;
   * it throws only when layoutId is known here, the array is non-null and non-empty, and its first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-view bindings exist; only the tag of the first view is validated.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // This mirrors the single-view method: a known layout without a tag is an error, not an
      // unknown layout. A null views array short-circuits the condition before views[0] is read,
      // and an unknown layoutId gets 0 from the table, which fails the > 0 test.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Looks up the name string for a small int in InnerBrLookup. SparseArray.get returns null for an
   * absent key, so any value outside 0..44 yields null; 0 yields "_all" and 44 yields
   * "viewModelMovil".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }



    // Maps layout resource names to layout ids.
    public static class InnerLayoutIdLookup {
        /**
         * Sized 292 for 292 entries: HashMap rounds the capacity up to 512 buckets, and at the
         * default load factor of 0.75 that holds 384 entries, so filling it causes no resize. Keys
         * are the exact tag strings, including the "_0" suffix, that the switch methods compare
         * against.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(292);
        static {
            // The static block runs once, on first use of the class; getLayoutId is the only
            // reader of this map in this file.
            sKeys.put("layout/activity_atm_updated_successfully_0", com.fenrevik.customer.R.layout.activity_atm_updated_successfully);
            sKeys.put("layout/activity_biometrics_hugo_pay_0", com.fenrevik.customer.R.layout.activity_biometrics_hugo_pay);
            sKeys.put("layout/activity_biometrics_hugo_pay_full_0", com.fenrevik.customer.R.layout.activity_biometrics_hugo_pay_full);
            sKeys.put("layout/activity_bnb_qr_generate_0", com.fenrevik.customer.R.layout.activity_bnb_qr_generate);
            sKeys.put("layout/activity_card_number_scanner_0", com.fenrevik.customer.R.layout.activity_card_number_scanner);
            sKeys.put("layout/activity_create_pin_hugo_pay_0", com.fenrevik.customer.R.layout.activity_create_pin_hugo_pay);
            sKeys.put("layout/activity_create_pin_hugo_pay_full_0", com.fenrevik.customer.R.layout.activity_create_pin_hugo_pay_full);
            sKeys.put("layout/activity_faq_pay_full_0", com.fenrevik.customer.R.layout.activity_faq_pay_full);
            sKeys.put("layout/activity_filter_partner_0", com.fenrevik.customer.R.layout.activity_filter_partner);
            sKeys.put("layout/activity_forgot_pin_pay_full_0", com.fenrevik.customer.R.layout.activity_forgot_pin_pay_full);
            sKeys.put("layout/activity_home_host_0", com.fenrevik.customer.R.layout.activity_home_host);
            sKeys.put("layout/activity_login_hugo_pay_full_0", com.fenrevik.customer.R.layout.activity_login_hugo_pay_full);
            sKeys.put("layout/activity_on_boarding_pay_full_0", com.fenrevik.customer.R.layout.activity_on_boarding_pay_full);
            sKeys.put("layout/activity_pay_full_account_management_0", com.fenrevik.customer.R.layout.activity_pay_full_account_management);
            sKeys.put("layout/activity_pay_full_activate_physical_card_0", com.fenrevik.customer.R.layout.activity_pay_full_activate_physical_card);
            sKeys.put("layout/activity_pay_full_request_card_minimum_0", com.fenrevik.customer.R.layout.activity_pay_full_request_card_minimum);
            sKeys.put("layout/activity_pay_full_tutorial_0", com.fenrevik.customer.R.layout.activity_pay_full_tutorial);
            sKeys.put("layout/activity_payment_types_selection_ktx_0", com.fenrevik.customer.R.layout.activity_payment_types_selection_ktx);
            sKeys.put("layout/activity_refer_user_0", com.fenrevik.customer.R.layout.activity_refer_user);
            sKeys.put("layout/activity_register_pay_full_0", com.fenrevik.customer.R.layout.activity_register_pay_full);
            sKeys.put("layout/activity_required_assistance_0", com.fenrevik.customer.R.layout.activity_required_assistance);
            sKeys.put("layout/activity_temporal_pin_pay_full_0", com.fenrevik.customer.R.layout.activity_temporal_pin_pay_full);
            sKeys.put("layout/activity_terms_conditions_hugo_pay_full_0", com.fenrevik.customer.R.layout.activity_terms_conditions_hugo_pay_full);
            sKeys.put("layout/activity_tracking_ktx_0", com.fenrevik.customer.R.layout.activity_tracking_ktx);
            sKeys.put("layout/activity_welcome_hugo_pay_0", com.fenrevik.customer.R.layout.activity_welcome_hugo_pay);
            // Each key repeats, character for character, the literal in the matching switch case;
            // here "layout/alert_dialog_0" must equal the string that case 26 checks.
            sKeys.put("layout/alert_dialog_0", com.fenrevik.customer.R.layout.alert_dialog);
            sKeys.put("layout/alert_zelle_dialog_0", com.fenrevik.customer.R.layout.alert_zelle_dialog);
            sKeys.put("layout/auth_code_view_0", com.fenrevik.customer.R.layout.auth_code_view);
            sKeys.put("layout/binding_variables_0", com.fenrevik.customer.R.layout.binding_variables);
            sKeys.put("layout/bottom_sheet_dialog_charge_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_charge);
            sKeys.put("layout/bottom_sheet_dialog_confirm_address_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_confirm_address);
            sKeys.put("layout/bottom_sheet_dialog_confirm_location_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_confirm_location);
            sKeys.put("layout/bottom_sheet_dialog_feed_categories_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_feed_categories);
            sKeys.put("layout/bottom_sheet_dialog_range_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_range);
            sKeys.put("layout/bottom_sheet_dialog_services_0", com.fenrevik.customer.R.layout.bottom_sheet_dialog_services);
            sKeys.put("layout/bottom_sheet_task_detail_0", com.fenrevik.customer.R.layout.bottom_sheet_task_detail);
            sKeys.put("layout/bottom_sheet_territory_blocked_hugo_pay_0", com.fenrevik.customer.R.layout.bottom_sheet_territory_blocked_hugo_pay);
            sKeys.put("layout/content_filter_partner_0", com.fenrevik.customer.R.layout.content_filter_partner);
            sKeys.put("layout/content_sort_partner_0", com.fenrevik.customer.R.layout.content_sort_partner);
            sKeys.put("layout/content_tracking_layout_0", com.fenrevik.customer.R.layout.content_tracking_layout);
            sKeys.put("layout/custom_view_field_0", com.fenrevik.customer.R.layout.custom_view_field);
            sKeys.put("layout/custom_view_header_0", com.fenrevik.customer.R.layout.custom_view_header);
            sKeys.put("layout/custom_view_rating_0", com.fenrevik.customer.R.layout.custom_view_rating);
            sKeys.put("layout/dialog_cancel_transfer_0", com.fenrevik.customer.R.layout.dialog_cancel_transfer);
            sKeys.put("layout/dialog_code_area_0", com.fenrevik.customer.R.layout.dialog_code_area);
            sKeys.put("layout/dialog_fragment_geographic_0", com.fenrevik.customer.R.layout.dialog_fragment_geographic);
            sKeys.put("layout/dialog_movil_yummy_0", com.fenrevik.customer.R.layout.dialog_movil_yummy);
            sKeys.put("layout/dialog_not_hugo_0", com.fenrevik.customer.R.layout.dialog_not_hugo);
            sKeys.put("layout/dialog_prime_payment_0", com.fenrevik.customer.R.layout.dialog_prime_payment);
            sKeys.put("layout/dialog_prime_payment_plan_0", com.fenrevik.customer.R.layout.dialog_prime_payment_plan);
            sKeys.put("layout/dialog_prime_vip_code_0", com.fenrevik.customer.R.layout.dialog_prime_vip_code);
            sKeys.put("layout/dialog_private_0", com.fenrevik.customer.R.layout.dialog_private);
            sKeys.put("layout/dialog_qr_0", com.fenrevik.customer.R.layout.dialog_qr);
            sKeys.put("layout/dialog_visa__prime_benefits_0", com.fenrevik.customer.R.layout.dialog_visa__prime_benefits);
            sKeys.put("layout/fragment_base_error_0", com.fenrevik.customer.R.layout.fragment_base_error);
            sKeys.put("layout/fragment_base_no_user_0", com.fenrevik.customer.R.layout.fragment_base_no_user);
            sKeys.put("layout/fragment_benefit_visa_form_0", com.fenrevik.customer.R.layout.fragment_benefit_visa_form);
            sKeys.put("layout/fragment_category_0", com.fenrevik.customer.R.layout.fragment_category);
            sKeys.put("layout/fragment_content_physical_card_banner_0", com.fenrevik.customer.R.layout.fragment_content_physical_card_banner);
            sKeys.put("layout/fragment_date_ticket_0", com.fenrevik.customer.R.layout.fragment_date_ticket);
            sKeys.put("layout/fragment_discover_0", com.fenrevik.customer.R.layout.fragment_discover);
            sKeys.put("layout/fragment_document_back_0", com.fenrevik.customer.R.layout.fragment_document_back);
            sKeys.put("layout/fragment_document_front_0", com.fenrevik.customer.R.layout.fragment_document_front);
            sKeys.put("layout/fragment_documents_0", com.fenrevik.customer.R.layout.fragment_documents);
            sKeys.put("layout/fragment_dynamic_dialog_0", com.fenrevik.customer.R.layout.fragment_dynamic_dialog);
            sKeys.put("layout/fragment_expense_pay_full_0", com.fenrevik.customer.R.layout.fragment_expense_pay_full);
            sKeys.put("layout/fragment_featured_0", com.fenrevik.customer.R.layout.fragment_featured);
            // Round trip: getLayoutId("layout/fragment_feed_0") returns R.layout.fragment_feed
            // from this entry, and passing that int to getDataBinder leads to number 68 and case
            // 68.
            sKeys.put("layout/fragment_feed_0", com.fenrevik.customer.R.layout.fragment_feed);
            sKeys.put("layout/fragment_filtered_transactions_0", com.fenrevik.customer.R.layout.fragment_filtered_transactions);
            sKeys.put("layout/fragment_filters_0", com.fenrevik.customer.R.layout.fragment_filters);
            sKeys.put("layout/fragment_fun_checkout_0", com.fenrevik.customer.R.layout.fragment_fun_checkout);
            sKeys.put("layout/fragment_fun_success_0", com.fenrevik.customer.R.layout.fragment_fun_success);
            sKeys.put("layout/fragment_general_error_0", com.fenrevik.customer.R.layout.fragment_general_error);
            sKeys.put("layout/fragment_history_qr_0", com.fenrevik.customer.R.layout.fragment_history_qr);
            sKeys.put("layout/fragment_home_fun_0", com.fenrevik.customer.R.layout.fragment_home_fun);
            // The key keeps the layout name's own trailing _2 before the common "_0" suffix,
            // exactly as case 76 spells it.
            sKeys.put("layout/fragment_home_pay_full_2_0", com.fenrevik.customer.R.layout.fragment_home_pay_full_2);
            sKeys.put("layout/fragment_init_tutorial_0", com.fenrevik.customer.R.layout.fragment_init_tutorial);
            sKeys.put("layout/fragment_invoice_0", com.fenrevik.customer.R.layout.fragment_invoice);
            sKeys.put("layout/fragment_invoice_detail_0", com.fenrevik.customer.R.layout.fragment_invoice_detail);
            sKeys.put("layout/fragment_master_search_0", com.fenrevik.customer.R.layout.fragment_master_search);
            sKeys.put("layout/fragment_notifications_hugo_pay_full_0", com.fenrevik.customer.R.layout.fragment_notifications_hugo_pay_full);
            sKeys.put("layout/fragment_onboarbing_hugo_prime_0", com.fenrevik.customer.R.layout.fragment_onboarbing_hugo_prime);
            sKeys.put("layout/fragment_order_process_0", com.fenrevik.customer.R.layout.fragment_order_process);
            sKeys.put("layout/fragment_partner_0", com.fenrevik.customer.R.layout.fragment_partner);
            sKeys.put("layout/fragment_pay_full_cash_in_detail_0", com.fenrevik.customer.R.layout.fragment_pay_full_cash_in_detail);
            sKeys.put("layout/fragment_pay_full_cash_in_success_0", com.fenrevik.customer.R.layout.fragment_pay_full_cash_in_success);
            sKeys.put("layout/fragment_pay_full_cashback_0", com.fenrevik.customer.R.layout.fragment_pay_full_cashback);
            sKeys.put("layout/fragment_pay_full_cashback_detail_0", com.fenrevik.customer.R.layout.fragment_pay_full_cashback_detail);
            sKeys.put("layout/fragment_pay_full_contacts_0", com.fenrevik.customer.R.layout.fragment_pay_full_contacts);
            sKeys.put("layout/fragment_pay_full_home_menu_0", com.fenrevik.customer.R.layout.fragment_pay_full_home_menu);
            sKeys.put("layout/fragment_pay_full_request_confirmation_0", com.fenrevik.customer.R.layout.fragment_pay_full_request_confirmation);
            sKeys.put("layout/fragment_pay_full_request_note_0", com.fenrevik.customer.R.layout.fragment_pay_full_request_note);
            sKeys.put("layout/fragment_pay_full_request_success_0", com.fenrevik.customer.R.layout.fragment_pay_full_request_success);
            sKeys.put("layout/fragment_pay_full_send_confirmation_0", com.fenrevik.customer.R.layout.fragment_pay_full_send_confirmation);
            sKeys.put("layout/fragment_pay_full_send_note_0", com.fenrevik.customer.R.layout.fragment_pay_full_send_note);
            sKeys.put("layout/fragment_pay_full_send_success_0", com.fenrevik.customer.R.layout.fragment_pay_full_send_success);
            sKeys.put("layout/fragment_pay_full_transactions_0", com.fenrevik.customer.R.layout.fragment_pay_full_transactions);
            sKeys.put("layout/fragment_profile_information_0", com.fenrevik.customer.R.layout.fragment_profile_information);
            sKeys.put("layout/fragment_qr_declined_0", com.fenrevik.customer.R.layout.fragment_qr_declined);
            sKeys.put("layout/fragment_qr_detail_note_0", com.fenrevik.customer.R.layout.fragment_qr_detail_note);
            sKeys.put("layout/fragment_qr_error_0", com.fenrevik.customer.R.layout.fragment_qr_error);
            sKeys.put("layout/fragment_qr_payment_0", com.fenrevik.customer.R.layout.fragment_qr_payment);
            sKeys.put("layout/fragment_qr_success_0", com.fenrevik.customer.R.layout.fragment_qr_success);
            sKeys.put("layout/fragment_receive_note_0", com.fenrevik.customer.R.layout.fragment_receive_note);
            sKeys.put("layout/fragment_register_page_1_0", com.fenrevik.customer.R.layout.fragment_register_page_1);
            sKeys.put("layout/fragment_register_page_2_0", com.fenrevik.customer.R.layout.fragment_register_page_2);
            sKeys.put("layout/fragment_register_page_3_0", com.fenrevik.customer.R.layout.fragment_register_page_3);
            sKeys.put("layout/fragment_requests_page_0", com.fenrevik.customer.R.layout.fragment_requests_page);
            sKeys.put("layout/fragment_selfie_0", com.fenrevik.customer.R.layout.fragment_selfie);
            sKeys.put("layout/fragment_services_0", com.fenrevik.customer.R.layout.fragment_services);
            sKeys.put("layout/fragment_shared_ticket_0", com.fenrevik.customer.R.layout.fragment_shared_ticket);
            sKeys.put("layout/fragment_signature_0", com.fenrevik.customer.R.layout.fragment_signature);
            sKeys.put("layout/fragment_splash_fun_0", com.fenrevik.customer.R.layout.fragment_splash_fun);
            sKeys.put("layout/fragment_subscription_benefits_0", com.fenrevik.customer.R.layout.fragment_subscription_benefits);
            sKeys.put("layout/fragment_subscription_credits_0", com.fenrevik.customer.R.layout.fragment_subscription_credits);
            sKeys.put("layout/fragment_subscription_detail_0", com.fenrevik.customer.R.layout.fragment_subscription_detail);
            sKeys.put("layout/fragment_subscriptions_0", com.fenrevik.customer.R.layout.fragment_subscriptions);
            sKeys.put("layout/fragment_success_normal_style_0", com.fenrevik.customer.R.layout.fragment_success_normal_style);
            sKeys.put("layout/fragment_success_visa_subscription_0", com.fenrevik.customer.R.layout.fragment_success_visa_subscription);
            sKeys.put("layout/fragment_ticket_0", com.fenrevik.customer.R.layout.fragment_ticket);
            sKeys.put("layout/fragment_ticket_filter_0", com.fenrevik.customer.R.layout.fragment_ticket_filter);
            sKeys.put("layout/fragment_ticket_fun_0", com.fenrevik.customer.R.layout.fragment_ticket_fun);
            sKeys.put("layout/fragment_ticket_gallery_0", com.fenrevik.customer.R.layout.fragment_ticket_gallery);
            sKeys.put("layout/fragment_ticket_history_0", com.fenrevik.customer.R.layout.fragment_ticket_history);
            sKeys.put("layout/fragment_ticket_history_detail_0", com.fenrevik.customer.R.layout.fragment_ticket_history_detail);
            sKeys.put("layout/fragment_ticket_search_0", com.fenrevik.customer.R.layout.fragment_ticket_search);
            sKeys.put("layout/fragment_transactions_hugo_pay_0", com.fenrevik.customer.R.layout.fragment_transactions_hugo_pay);
            sKeys.put("layout/fragment_transactions_page_0", com.fenrevik.customer.R.layout.fragment_transactions_page);
            sKeys.put("layout/fragment_validation_0", com.fenrevik.customer.R.layout.fragment_validation);
            sKeys.put("layout/fragment_web_loader_0", com.fenrevik.customer.R.layout.fragment_web_loader);
            sKeys.put("layout/item_address_0", com.fenrevik.customer.R.layout.item_address);
            sKeys.put("layout/item_address_list_map_search_0", com.fenrevik.customer.R.layout.item_address_list_map_search);
            sKeys.put("layout/item_apply_coupon_0", com.fenrevik.customer.R.layout.item_apply_coupon);
            sKeys.put("layout/item_apply_coupon_fun_0", com.fenrevik.customer.R.layout.item_apply_coupon_fun);
            sKeys.put("layout/item_benefit_0", com.fenrevik.customer.R.layout.item_benefit);
            sKeys.put("layout/item_benefit_credit_0", com.fenrevik.customer.R.layout.item_benefit_credit);
            sKeys.put("layout/item_card_fun_0", com.fenrevik.customer.R.layout.item_card_fun);
            sKeys.put("layout/item_card_shipment_0", com.fenrevik.customer.R.layout.item_card_shipment);
            sKeys.put("layout/item_cashback_promotion_0", com.fenrevik.customer.R.layout.item_cashback_promotion);
            sKeys.put("layout/item_cashback_section_0", com.fenrevik.customer.R.layout.item_cashback_section);
            sKeys.put("layout/item_cashback_term_0", com.fenrevik.customer.R.layout.item_cashback_term);
            sKeys.put("layout/item_cashback_topdeal_0", com.fenrevik.customer.R.layout.item_cashback_topdeal);
            sKeys.put("layout/item_cashback_transaction_0", com.fenrevik.customer.R.layout.item_cashback_transaction);
            sKeys.put("layout/item_cashback_view_more_0", com.fenrevik.customer.R.layout.item_cashback_view_more);
            // HashMap keys are whole strings, so "layout/item_cat_0" and "layout/item_category_0"
            // are separate entries with no prefix matching between them.
            sKeys.put("layout/item_cat_0", com.fenrevik.customer.R.layout.item_cat);
            sKeys.put("layout/item_category_0", com.fenrevik.customer.R.layout.item_category);
            sKeys.put("layout/item_category_home_0", com.fenrevik.customer.R.layout.item_category_home);
            sKeys.put("layout/item_category_search_0", com.fenrevik.customer.R.layout.item_category_search);
            sKeys.put("layout/item_code_area_movil_0", com.fenrevik.customer.R.layout.item_code_area_movil);
            sKeys.put("layout/item_commerce_card_large_skeleton_0", com.fenrevik.customer.R.layout.item_commerce_card_large_skeleton);
            sKeys.put("layout/item_commerce_card_medium_skeleton_0", com.fenrevik.customer.R.layout.item_commerce_card_medium_skeleton);
            sKeys.put("layout/item_commerce_card_multisize_0", com.fenrevik.customer.R.layout.item_commerce_card_multisize);
            sKeys.put("layout/item_commerce_card_small_skeleton_0", com.fenrevik.customer.R.layout.item_commerce_card_small_skeleton);
            sKeys.put("layout/item_commerce_category_0", com.fenrevik.customer.R.layout.item_commerce_category);
            sKeys.put("layout/item_commerce_category_dialog_0", com.fenrevik.customer.R.layout.item_commerce_category_dialog);
            sKeys.put("layout/item_commerce_fake_category_0", com.fenrevik.customer.R.layout.item_commerce_fake_category);
            sKeys.put("layout/item_creators_0", com.fenrevik.customer.R.layout.item_creators);
            sKeys.put("layout/item_date_0", com.fenrevik.customer.R.layout.item_date);
            sKeys.put("layout/item_dates_0", com.fenrevik.customer.R.layout.item_dates);
            sKeys.put("layout/item_delivery_address_0", com.fenrevik.customer.R.layout.item_delivery_address);
            sKeys.put("layout/item_delivery_type_0", com.fenrevik.customer.R.layout.item_delivery_type);
            sKeys.put("layout/item_detail_commerce_order_0", com.fenrevik.customer.R.layout.item_detail_commerce_order);
            sKeys.put("layout/item_detail_invoice_0", com.fenrevik.customer.R.layout.item_detail_invoice);
            sKeys.put("layout/item_discover_0", com.fenrevik.customer.R.layout.item_discover);
            sKeys.put("layout/item_discover_cat_0", com.fenrevik.customer.R.layout.item_discover_cat);
            sKeys.put("layout/item_empty_state_0", com.fenrevik.customer.R.layout.item_empty_state);
            sKeys.put("layout/item_experience_0", com.fenrevik.customer.R.layout.item_experience);
            sKeys.put("layout/item_experience_cat_0", com.fenrevik.customer.R.layout.item_experience_cat);
            sKeys.put("layout/item_explorer_0", com.fenrevik.customer.R.layout.item_explorer);
            sKeys.put("layout/item_fake_service_0", com.fenrevik.customer.R.layout.item_fake_service);
            sKeys.put("layout/item_fake_title_0", com.fenrevik.customer.R.layout.item_fake_title);
            sKeys.put("layout/item_fun_checkout_0", com.fenrevik.customer.R.layout.item_fun_checkout);
            sKeys.put("layout/item_gallery_thumbnail_0", com.fenrevik.customer.R.layout.item_gallery_thumbnail);
            sKeys.put("layout/item_general_button_0", com.fenrevik.customer.R.layout.item_general_button);
            sKeys.put("layout/item_geographic_0", com.fenrevik.customer.R.layout.item_geographic);
            sKeys.put("layout/item_group_products_0", com.fenrevik.customer.R.layout.item_group_products);
            sKeys.put("layout/item_group_tips_0", com.fenrevik.customer.R.layout.item_group_tips);
            sKeys.put("layout/item_header_transfer_0", com.fenrevik.customer.R.layout.item_header_transfer);
            sKeys.put("layout/item_hugo_fun_0", com.fenrevik.customer.R.layout.item_hugo_fun);
            sKeys.put("layout/item_info_0", com.fenrevik.customer.R.layout.item_info);
            sKeys.put("layout/item_invoice_0", com.fenrevik.customer.R.layout.item_invoice);
            // Maps "layout/item_loading_0" back to R.layout.item_loading, the int the static table
            // turns into 182.
            sKeys.put("layout/item_loading_0", com.fenrevik.customer.R.layout.item_loading);
            sKeys.put("layout/item_margin_bottom_0", com.fenrevik.customer.R.layout.item_margin_bottom);
            sKeys.put("layout/item_mobile_payment_0", com.fenrevik.customer.R.layout.item_mobile_payment);
            sKeys.put("layout/item_onboarding_signup_0", com.fenrevik.customer.R.layout.item_onboarding_signup);
            sKeys.put("layout/item_option_0", com.fenrevik.customer.R.layout.item_option);
            sKeys.put("layout/item_partner_search_0", com.fenrevik.customer.R.layout.item_partner_search);
            sKeys.put("layout/item_pay_full_physical_card_0", com.fenrevik.customer.R.layout.item_pay_full_physical_card);
            sKeys.put("layout/item_pay_full_virtual_card_0", com.fenrevik.customer.R.layout.item_pay_full_virtual_card);
            sKeys.put("layout/item_pay_yummy_0", com.fenrevik.customer.R.layout.item_pay_yummy);
            sKeys.put("layout/item_payment_method_0", com.fenrevik.customer.R.layout.item_payment_method);
            sKeys.put("layout/item_payment_yummy_0", com.fenrevik.customer.R.layout.item_payment_yummy);
            sKeys.put("layout/item_pill_0", com.fenrevik.customer.R.layout.item_pill);
            sKeys.put("layout/item_prime_payment_type_0", com.fenrevik.customer.R.layout.item_prime_payment_type);
            sKeys.put("layout/item_prize_available_0", com.fenrevik.customer.R.layout.item_prize_available);
            sKeys.put("layout/item_product_order_0", com.fenrevik.customer.R.layout.item_product_order);
            sKeys.put("layout/item_product_search_0", com.fenrevik.customer.R.layout.item_product_search);
            sKeys.put("layout/item_promotion_0", com.fenrevik.customer.R.layout.item_promotion);
            sKeys.put("layout/item_recent_service_0", com.fenrevik.customer.R.layout.item_recent_service);
            sKeys.put("layout/item_refund_policies_0", com.fenrevik.customer.R.layout.item_refund_policies);
            // Unlike the switches, this map has no buckets; all 292 tags sit in one table
            // regardless of their dense number.
            sKeys.put("layout/item_send_0", com.fenrevik.customer.R.layout.item_send);
            sKeys.put("layout/item_separator_line_0", com.fenrevik.customer.R.layout.item_separator_line);
            sKeys.put("layout/item_separator_line_no_margin_0", com.fenrevik.customer.R.layout.item_separator_line_no_margin);
            sKeys.put("layout/item_service_0", com.fenrevik.customer.R.layout.item_service);
            sKeys.put("layout/item_simple_title_service_0", com.fenrevik.customer.R.layout.item_simple_title_service);
            sKeys.put("layout/item_simple_title_service_fake_0", com.fenrevik.customer.R.layout.item_simple_title_service_fake);
            sKeys.put("layout/item_step_tutorial_0", com.fenrevik.customer.R.layout.item_step_tutorial);
            sKeys.put("layout/item_subscribe_me_0", com.fenrevik.customer.R.layout.item_subscribe_me);
            sKeys.put("layout/item_subscription_0", com.fenrevik.customer.R.layout.item_subscription);
            sKeys.put("layout/item_subscription_benefit_0", com.fenrevik.customer.R.layout.item_subscription_benefit);
            sKeys.put("layout/item_subscription_discount_0", com.fenrevik.customer.R.layout.item_subscription_discount);
            sKeys.put("layout/item_subscription_header_0", com.fenrevik.customer.R.layout.item_subscription_header);
            sKeys.put("layout/item_subscription_inactive_0", com.fenrevik.customer.R.layout.item_subscription_inactive);
            sKeys.put("layout/item_surcharges_fun_0", com.fenrevik.customer.R.layout.item_surcharges_fun);
            sKeys.put("layout/item_tag_search_0", com.fenrevik.customer.R.layout.item_tag_search);
            sKeys.put("layout/item_textarea_0", com.fenrevik.customer.R.layout.item_textarea);
            sKeys.put("layout/item_ticket_available_0", com.fenrevik.customer.R.layout.item_ticket_available);
            sKeys.put("layout/item_ticket_available_more_0", com.fenrevik.customer.R.layout.item_ticket_available_more);
            sKeys.put("layout/item_ticket_category_0", com.fenrevik.customer.R.layout.item_ticket_category);
            sKeys.put("layout/item_ticket_detail_0", com.fenrevik.customer.R.layout.item_ticket_detail);
            sKeys.put("layout/item_ticket_filter_option_0", com.fenrevik.customer.R.layout.item_ticket_filter_option);
            sKeys.put("layout/item_ticket_flex_0", com.fenrevik.customer.R.layout.item_ticket_flex);
            sKeys.put("layout/item_ticket_fun_0", com.fenrevik.customer.R.layout.item_ticket_fun);
            sKeys.put("layout/item_ticket_gallery_0", com.fenrevik.customer.R.layout.item_ticket_gallery);
            sKeys.put("layout/item_ticket_gallery_one_0", com.fenrevik.customer.R.layout.item_ticket_gallery_one);
            sKeys.put("layout/item_ticket_gallery_zoom_0", com.fenrevik.customer.R.layout.item_ticket_gallery_zoom);
            sKeys.put("layout/item_ticket_header_0", com.fenrevik.customer.R.layout.item_ticket_header);
            sKeys.put("layout/item_ticket_history_0", com.fenrevik.customer.R.layout.item_ticket_history);
            // item_ticket_history and item_ticket_history2 get separate entries because their keys
            // differ by the digit before "_0".
            sKeys.put("layout/item_ticket_history2_0", com.fenrevik.customer.R.layout.item_ticket_history2);
            sKeys.put("layout/item_ticket_location_0", com.fenrevik.customer.R.layout.item_ticket_location);
            sKeys.put("layout/item_ticket_policies_0", com.fenrevik.customer.R.layout.item_ticket_policies);
            sKeys.put("layout/item_ticket_review_0", com.fenrevik.customer.R.layout.item_ticket_review);
            sKeys.put("layout/item_ticket_search_0", com.fenrevik.customer.R.layout.item_ticket_search);
            sKeys.put("layout/item_ticket_search2_0", com.fenrevik.customer.R.layout.item_ticket_search2);
            sKeys.put("layout/item_ticket_section_0", com.fenrevik.customer.R.layout.item_ticket_section);
            sKeys.put("layout/item_ticket_section2_0", com.fenrevik.customer.R.layout.item_ticket_section2);
            sKeys.put("layout/item_ticket_suggestions_0", com.fenrevik.customer.R.layout.item_ticket_suggestions);
            sKeys.put("layout/item_tips_0", com.fenrevik.customer.R.layout.item_tips);
            sKeys.put("layout/item_title_0", com.fenrevik.customer.R.layout.item_title);
            sKeys.put("layout/item_title_cat_0", com.fenrevik.customer.R.layout.item_title_cat);
            sKeys.put("layout/item_title_creditcard_0", com.fenrevik.customer.R.layout.item_title_creditcard);
            sKeys.put("layout/item_title_fun_0", com.fenrevik.customer.R.layout.item_title_fun);
            sKeys.put("layout/item_title_search_0", com.fenrevik.customer.R.layout.item_title_search);
            sKeys.put("layout/item_title_service_0", com.fenrevik.customer.R.layout.item_title_service);
            sKeys.put("layout/item_upload_voucher_0", com.fenrevik.customer.R.layout.item_upload_voucher);
            sKeys.put("layout/item_use_cashback_0", com.fenrevik.customer.R.layout.item_use_cashback);
            sKeys.put("layout/item_yummy_rides_0", com.fenrevik.customer.R.layout.item_yummy_rides);
            sKeys.put("layout/item_zelle_0", com.fenrevik.customer.R.layout.item_zelle);
            sKeys.put("layout/layout_content_onboarding_full_0", com.fenrevik.customer.R.layout.layout_content_onboarding_full);
            sKeys.put("layout/layout_list_transaction_0", com.fenrevik.customer.R.layout.layout_list_transaction);
            sKeys.put("layout/layout_onboarding_page_prime_0", com.fenrevik.customer.R.layout.layout_onboarding_page_prime);
            sKeys.put("layout/layout_panel_qr_payment_0", com.fenrevik.customer.R.layout.layout_panel_qr_payment);
            sKeys.put("layout/layout_panel_qr_reject_0", com.fenrevik.customer.R.layout.layout_panel_qr_reject);
            sKeys.put("layout/layout_panel_slide_hugo_pay_full_0", com.fenrevik.customer.R.layout.layout_panel_slide_hugo_pay_full);
            sKeys.put("layout/layout_panel_slide_pay_full_activate_card_0", com.fenrevik.customer.R.layout.layout_panel_slide_pay_full_activate_card);
            sKeys.put("layout/layout_panel_slide_pay_full_cashback_0", com.fenrevik.customer.R.layout.layout_panel_slide_pay_full_cashback);
            sKeys.put("layout/layout_panel_slide_qr_payment_0", com.fenrevik.customer.R.layout.layout_panel_slide_qr_payment);
            sKeys.put("layout/layout_pay_full_cash_in_0", com.fenrevik.customer.R.layout.layout_pay_full_cash_in);
            sKeys.put("layout/layout_pay_full_cashback_terms_0", com.fenrevik.customer.R.layout.layout_pay_full_cashback_terms);
            sKeys.put("layout/layout_pay_full_request_money_0", com.fenrevik.customer.R.layout.layout_pay_full_request_money);
            sKeys.put("layout/layout_pay_full_send_money_0", com.fenrevik.customer.R.layout.layout_pay_full_send_money);
            sKeys.put("layout/layout_qr_card_base_large_0", com.fenrevik.customer.R.layout.layout_qr_card_base_large);
            sKeys.put("layout/layout_qr_card_base_small_0", com.fenrevik.customer.R.layout.layout_qr_card_base_small);
            sKeys.put("layout/layout_requests_insufficient_funds_0", com.fenrevik.customer.R.layout.layout_requests_insufficient_funds);
            sKeys.put("layout/layout_requests_payment_0", com.fenrevik.customer.R.layout.layout_requests_payment);
            sKeys.put("layout/layout_requests_reject_confirmation_0", com.fenrevik.customer.R.layout.layout_requests_reject_confirmation);
            sKeys.put("layout/layout_requests_rejected_0", com.fenrevik.customer.R.layout.layout_requests_rejected);
            sKeys.put("layout/layout_widget_pay_0", com.fenrevik.customer.R.layout.layout_widget_pay);
            sKeys.put("layout/pay_full_activate_card_errors_0", com.fenrevik.customer.R.layout.pay_full_activate_card_errors);
            sKeys.put("layout/register_header_0", com.fenrevik.customer.R.layout.register_header);
            // Maps "layout/sheet_alert_0" back to R.layout.sheet_alert, the int the static table
            // turns into 271.
            sKeys.put("layout/sheet_alert_0", com.fenrevik.customer.R.layout.sheet_alert);
            sKeys.put("layout/sheet_bin_0", com.fenrevik.customer.R.layout.sheet_bin);
            sKeys.put("layout/sheet_bio_security_0", com.fenrevik.customer.R.layout.sheet_bio_security);
            sKeys.put("layout/sheet_code_0", com.fenrevik.customer.R.layout.sheet_code);
            sKeys.put("layout/sheet_confirm_dialog_0", com.fenrevik.customer.R.layout.sheet_confirm_dialog);
            sKeys.put("layout/sheet_date_0", com.fenrevik.customer.R.layout.sheet_date);
            sKeys.put("layout/sheet_discount_0", com.fenrevik.customer.R.layout.sheet_discount);
            sKeys.put("layout/sheet_error_gift_0", com.fenrevik.customer.R.layout.sheet_error_gift);
            sKeys.put("layout/sheet_general_dialog_0", com.fenrevik.customer.R.layout.sheet_general_dialog);
            sKeys.put("layout/sheet_gift_card_0", com.fenrevik.customer.R.layout.sheet_gift_card);
            sKeys.put("layout/sheet_home_dialog_0", com.fenrevik.customer.R.layout.sheet_home_dialog);
            sKeys.put("layout/sheet_invalid_0", com.fenrevik.customer.R.layout.sheet_invalid);
            sKeys.put("layout/sheet_payment_0", com.fenrevik.customer.R.layout.sheet_payment);
            sKeys.put("layout/sheet_permission_dialog_0", com.fenrevik.customer.R.layout.sheet_permission_dialog);
            sKeys.put("layout/sheet_policy_0", com.fenrevik.customer.R.layout.sheet_policy);
            sKeys.put("layout/sheet_shared_0", com.fenrevik.customer.R.layout.sheet_shared);
            sKeys.put("layout/sheet_zelle_0", com.fenrevik.customer.R.layout.sheet_zelle);
            sKeys.put("layout/slider_explorer_0", com.fenrevik.customer.R.layout.slider_explorer);
            sKeys.put("layout/slider_image_0", com.fenrevik.customer.R.layout.slider_image);
            sKeys.put("layout/slider_image_dark_0", com.fenrevik.customer.R.layout.slider_image_dark);
            sKeys.put("layout/slider_ticket_0", com.fenrevik.customer.R.layout.slider_ticket);
            // The last entry; the map now holds the same 292 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/tracking_driver_info_layout_0", com.fenrevik.customer.R.layout.tracking_driver_info_layout);
        }

        /**
         * The private constructor keeps code outside this file from creating instances; the class
         * only carries its static map.
         */
        private InnerLayoutIdLookup() {}
    }

    // Maps binding variable ids to their names.
    public static class InnerBrLookup {
        /**
         * Capacity 45 matches the 45 puts below, keys 0 through 44 with no gaps. SparseArray.get
         * returns null for any other key, which convertBrIdToString passes straight back.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(45);
        static {
            // Key 0 maps to "_all", the only name here that starts with an underscore.
            sKeys.put(0, "_all");
            // The keys after 0 follow the names in alphabetical order, from "account" at 1 to
            // "viewModelMovil" at 44, so a name inserted in order would shift every later key.
            sKeys.put(1, "account");
            sKeys.put(2, "alertViewModel");
            sKeys.put(3, "card");
            sKeys.put(4, "cashback");
            sKeys.put(5, "categoryRecyclerController");
            sKeys.put(6, "codeViewModel");
            sKeys.put(7, "constant");
            sKeys.put(8, "controller");
            sKeys.put(9, "data");
            sKeys.put(10, "deliveryType");
            sKeys.put(11, "dimensions");
            sKeys.put(12, "eventListener");
            sKeys.put(13, "hugoUserManager");
            sKeys.put(14, "inputText");
            sKeys.put(15, "isCurrentGridLayout");
            sKeys.put(16, "isLikeVisible");
            sKeys.put(17, "isMediumCardType");
            sKeys.put(18, "isSmallCardType");
            sKeys.put(19, "isVisibleFlag");
            sKeys.put(20, "item");
            sKeys.put(21, "model");
            sKeys.put(22, "normalState");
            sKeys.put(23, "onClickChangeLayout");
            sKeys.put(24, "onClickLikeListener");
            // Several listener names share the "onClickListener" start and differ only by suffix;
            // each has its own key from 25 to 30, and convertBrIdToString returns the full name.
            sKeys.put(25, "onClickListener");
            sKeys.put(26, "onClickListenerDelete");
            sKeys.put(27, "onClickListenerGift");
            sKeys.put(28, "onClickListenerMinus");
            sKeys.put(29, "onClickListenerMore");
            sKeys.put(30, "onClickListenerRefresh");
            sKeys.put(31, "onLongClickListener");
            sKeys.put(32, "promotion");
            sKeys.put(33, "properties");
            sKeys.put(34, "recyclerController");
            sKeys.put(35, "recyclerControllerDuration");
            sKeys.put(36, "recyclerControllerPrice");
            sKeys.put(37, "step");
            sKeys.put(38, "term");
            sKeys.put(39, "topDeal");
            sKeys.put(40, "unsatisfiedState");
            sKeys.put(41, "verySatisfiedState");
            // Example: convertBrIdToString(42) returns "viewModel", while 43 and 44 return the
            // longer names that begin with the same word.
            sKeys.put(42, "viewModel");
            sKeys.put(43, "viewModelArea");
            // 44 is the highest key; convertBrIdToString(45) finds nothing and returns null.
            sKeys.put(44, "viewModelMovil");
        }

        /**
         * As with InnerLayoutIdLookup, the private constructor stops outside code from
         * instantiating a class that only holds static data.
         */
        private InnerBrLookup() {}
    }
}
