package app.resources;

/**
 * Provides identifiers for plurals resources.
 */
public final class StringIds
{
	/*****************************************************************************************************
	 * Plurals.
	 *****************************************************************************************************/
	/** Identifier for 'onboard_sdk_captcha_x_seconds_left' plurals resource. */
	public static final int onboard_sdk_captcha_x_seconds_left = 0x7f110003;

	/** Identifier for 'onboard_sdk_validation_attempts_remaining' plurals resource. */
	public static final int onboard_sdk_validation_attempts_remaining = 0x7f110004;
}
