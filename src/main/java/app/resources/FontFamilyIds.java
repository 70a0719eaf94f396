package app.resources;

/**
 * Provides identifiers for font resources.
 */
@SuppressWarnings ( "SpellCheckingInspection" )
public final class FontFamilyIds
{
	/** Identifier for 'caveat_regular' font resource. */
	public static final int caveat_regular = 0x7f090000;

	/** Identifier for 'circular_std_bold' font resource. */
	public static final int circular_std_bold = 0x7f090001;

	/** Identifier for 'circular_std_book' font resource. */
	public static final int circular_std_book = 0x7f090002;

	/** Identifier for 'dm_sans_bold' font resource. */
	public static final int dm_sans_bold = 0x7f090003;

	/** Identifier for 'dm_sans_regular' font resource. */
	public static final int dm_sans_regular = 0x7f090004;

	/** Identifier for 'lato_bold' font resource. */
	public static final int lato_bold = 0x7f090005;

	/** Identifier for 'lato_regular' font resource. */
	public static final int lato_regular = 0x7f090006;

	/** Identifier for 'onboard_sdk_BodyBig_FontFamily' font resource. */
	public static final int onboard_sdk_BodyBig_FontFamily = 0x7f090007;

	/** Identifier for 'onboard_sdk_BodyLead_FontFamily' font resource. */
	public static final int onboard_sdk_BodyLead_FontFamily = 0x7f090008;

	/** Identifier for 'onboard_sdk_BodyLongText_FontFamily' font resource. */
	public static final int onboard_sdk_BodyLongText_FontFamily = 0x7f090009;

	/** Identifier for 'onboard_sdk_BodyQuote_FontFamily' font resource. */
	public static final int onboard_sdk_BodyQuote_FontFamily = 0x7f09000a;

	/** Identifier for 'onboard_sdk_ButtonPrimary_FontFamily' font resource. */
	public static final int onboard_sdk_ButtonPrimary_FontFamily = 0x7f09000b;

	/** Identifier for 'onboard_sdk_ButtonSecondary_FontFamily' font resource. */
	public static final int onboard_sdk_ButtonSecondary_FontFamily = 0x7f09000c;

	/** Identifier for 'onboard_sdk_ButtonText_FontFamily' font resource. */
	public static final int onboard_sdk_ButtonText_FontFamily = 0x7f09000d;

	/** Identifier for 'onboard_sdk_CountdownAnimation_FontFamily' font resource. */
	public static final int onboard_sdk_CountdownAnimation_FontFamily = 0x7f09000e;

	/** Identifier for 'onboard_sdk_FontFamilyBold' font resource. */
	public static final int onboard_sdk_FontFamilyBold = 0x7f09000f;

	/** Identifier for 'onboard_sdk_FontFamilyRegular' font resource. */
	public static final int onboard_sdk_FontFamilyRegular = 0x7f090010;

	/** Identifier for 'onboard_sdk_Headline1_FontFamily' font resource. */
	public static final int onboard_sdk_Headline1_FontFamily = 0x7f090011;

	/** Identifier for 'onboard_sdk_Headline2_FontFamily' font resource. */
	public static final int onboard_sdk_Headline2_FontFamily = 0x7f090012;

	/** Identifier for 'onboard_sdk_Headline3_FontFamily' font resource. */
	public static final int onboard_sdk_Headline3_FontFamily = 0x7f090013;

	/** Identifier for 'onboard_sdk_Headline4_FontFamily' font resource. */
	public static final int onboard_sdk_Headline4_FontFamily = 0x7f090014;

	/** Identifier for 'onboard_sdk_IncodeSnackbar_Action_FontFamily' font resource. */
	public static final int onboard_sdk_IncodeSnackbar_Action_FontFamily = 0x7f090015;

	/** Identifier for 'onboard_sdk_IncodeSnackbar_Content_FontFamily' font resource. */
	public static final int onboard_sdk_IncodeSnackbar_Content_FontFamily = 0x7f090016;

	/** Identifier for 'onboard_sdk_InputBig_FontFamily' font resource. */
	public static final int onboard_sdk_InputBig_FontFamily = 0x7f090017;

	/** Identifier for 'onboard_sdk_InputEditText_FontFamily' font resource. */
	public static final int onboard_sdk_InputEditText_FontFamily = 0x7f090018;

	/** Identifier for 'onboard_sdk_InputSmall_FontFamily' font resource. */
	public static final int onboard_sdk_InputSmall_FontFamily = 0x7f090019;

	/** Identifier for 'onboard_sdk_InputSpecial_FontFamily' font resource. */
	public static final int onboard_sdk_InputSpecial_FontFamily = 0x7f09001a;

	/** Identifier for 'onboard_sdk_LabelBig_FontFamily' font resource. */
	public static final int onboard_sdk_LabelBig_FontFamily = 0x7f09001b;

	/** Identifier for 'onboard_sdk_LabelSmall_FontFamily' font resource. */
	public static final int onboard_sdk_LabelSmall_FontFamily = 0x7f09001c;

	/** Identifier for 'onboard_sdk_ScanFeedbackTextBig_FontFamily' font resource. */
	public static final int onboard_sdk_ScanFeedbackTextBig_FontFamily = 0x7f09001d;

	/** Identifier for 'onboard_sdk_ScanFeedbackTextSmall_FontFamily' font resource. */
	public static final int onboard_sdk_ScanFeedbackTextSmall_FontFamily = 0x7f09001e;

	/** Identifier for 'poppins_semi_bold' font resource. */
	public static final int poppins_semi_bold = 0x7f09001f;
}
