package app.resources;

/**
 * Provides identifiers for integer resources.
 */
public final class IntegerIds
{
	/*****************************************************************************************************
	 * Integers.
	 *****************************************************************************************************/
	/** Identifier for 'onboard_sdk_ButtonPrimaryAlt_LineSpacingMultiplier' integer resource. */
	public static final int onboard_sdk_ButtonPrimaryAlt_LineSpacingMultiplier = 0x7f0b0037;

	/** Identifier for 'onboard_sdk_ButtonPrimaryAlt_MaxLines' integer resource. */
	public static final int onboard_sdk_ButtonPrimaryAlt_MaxLines = 0x7f0b0038;

	/** Identifier for 'onboard_sdk_ButtonPrimary_MaxLines' integer resource. */
	public static final int onboard_sdk_ButtonPrimary_MaxLines = 0x7f0b0039;

	/** Identifier for 'onboard_sdk_ButtonSecondary_MaxLines' integer resource. */
	public static final int onboard_sdk_ButtonSecondary_MaxLines = 0x7f0b003a;

	/** Identifier for 'onboard_sdk_ButtonText_MaxLines' integer resource. */
	public static final int onboard_sdk_ButtonText_MaxLines = 0x7f0b003b;

	/** Identifier for 'onboard_sdk_Headline1_MaxLines' integer resource. */
	public static final int onboard_sdk_Headline1_MaxLines = 0x7f0b003c;

	/** Identifier for 'onboard_sdk_Headline2_MaxLines' integer resource. */
	public static final int onboard_sdk_Headline2_MaxLines = 0x7f0b003d;

	/** Identifier for 'onboard_sdk_Headline3_MaxLines' integer resource. */
	public static final int onboard_sdk_Headline3_MaxLines = 0x7f0b003e;

	/** Identifier for 'onboard_sdk_Headline4_MaxLines' integer resource. */
	public static final int onboard_sdk_Headline4_MaxLines = 0x7f0b003f;

	/** Identifier for 'onboard_sdk_IncodeSnackbar_Action_FontWeight' integer resource. */
	public static final int onboard_sdk_IncodeSnackbar_Action_FontWeight = 0x7f0b0040;

	/** Identifier for 'onboard_sdk_IncodeSnackbar_Content_FontWeight' integer resource. */
	public static final int onboard_sdk_IncodeSnackbar_Content_FontWeight = 0x7f0b0041;

	/** Identifier for 'onboard_sdk_InputBig_MaxLines' integer resource. */
	public static final int onboard_sdk_InputBig_MaxLines = 0x7f0b0042;

	/** Identifier for 'onboard_sdk_InputSpecial_MaxLines' integer resource. */
	public static final int onboard_sdk_InputSpecial_MaxLines = 0x7f0b0043;
}
