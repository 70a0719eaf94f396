/*
 * Holds a single public constant integer id in a final class.
 */
package app.resources;

public final class TransitionResourceIds {
	public static final int onboard_sdk_feedback_appear_transition = 2132148224;
}
