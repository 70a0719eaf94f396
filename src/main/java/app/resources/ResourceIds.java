/*
 * Holds fixed integer tables that group ids into named arrays, each paired with int constants that
 * give an id's position inside its array. A caller looks up the ids of one array together, then
 * reads each result by the matching Array_attr constant, so a position and its array are only
 * meaningful as a pair. The class has no methods or state, only compile-time constants and array
 * literals.
 */
package app.resources;

/**
 * Final, and it has only static members, so it is used purely as a namespace for these constants.
 */
public final class ResourceIds {
	/**
	 * Positions 0 to 3 into the four-entry LivenessHintItem array below; positions may be declared
	 * before or after their array, so field order here says nothing about array order.
	 */
	public static final int LivenessHintItem_hasBottomDivider = 0;
	public static final int LivenessHintItem_hasTopDivider = 1;
	public static final int LivenessHintItem_hintIcon = 2;
	public static final int LivenessHintItem_hintText = 3;
	/**
	 * The MetamapIconButton array holds one id, so its only valid position is 0.
	 */
	public static final int MetamapIconButton_isPrimary = 0;
	/**
	 * These follow the three ids of MetamapLoginButton in ascending order: color reads 2130968820,
	 * text reads 2130969825 and textColor reads 2130969869.
	 */
	public static final int MetamapLoginButton_color = 0;
	public static final int MetamapLoginButton_text = 1;
	public static final int MetamapLoginButton_textColor = 2;
	/**
	 * Seven positions into ShimmerLayout; any value of 7 or more would fall outside that array.
	 */
	public static final int ShimmerLayout_shimmer_angle = 0;
	public static final int ShimmerLayout_shimmer_animation_duration = 1;
	public static final int ShimmerLayout_shimmer_auto_start = 2;
	public static final int ShimmerLayout_shimmer_color = 3;
	public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;
	public static final int ShimmerLayout_shimmer_mask_width = 5;
	public static final int ShimmerLayout_shimmer_reverse_animation = 6;
	/**
	 * trackColor at 1 reads 2130969941, the larger of TimerView's two ids.
	 */
	public static final int TimerView_indicatorColor = 0;
	public static final int TimerView_trackColor = 1;
	/**
	 * The id 16842927 appears in three arrays. It sits at index 0 in onboard_sdk_IncodeButton and
	 * onboard_sdk_IncodeEditText, but at index 1 in onboard_sdk_IncodeTextView, where 16842904
	 * sorts before it. A position is therefore only valid for its own array.
	 */
	public static final int onboard_sdk_IncodeButton_android_gravity = 0;
	public static final int onboard_sdk_IncodeEditText_android_gravity = 0;
	public static final int onboard_sdk_IncodeEditText_android_inputType = 1;
	/**
	 * The fields are declared out of order. text is 0 and hint is 1 because 16843087 comes before
	 * 16843088 in onboard_sdk_IncodeFormItem, whatever order the fields appear in here.
	 */
	public static final int onboard_sdk_IncodeFormItem_android_hint = 1;
	public static final int onboard_sdk_IncodeFormItem_android_text = 0;
	public static final int onboard_sdk_IncodeFormItem_onboard_sdk_error_message = 2;
	public static final int onboard_sdk_IncodeFormItem_onboard_sdk_is_optional = 3;
	public static final int onboard_sdk_IncodeFormItem_onboard_sdk_title_message = 4;
	/**
	 * This view has two colour positions: 0 reads 16842904 and 3 reads 2130969530, so the two
	 * names refer to distinct ids.
	 */
	public static final int onboard_sdk_IncodeTextView_android_gravity = 1;
	public static final int onboard_sdk_IncodeTextView_android_maxLines = 2;
	public static final int onboard_sdk_IncodeTextView_android_textColor = 0;
	public static final int onboard_sdk_IncodeTextView_onboard_sdk_textColor = 3;
	/**
	 * The Bold array's single entry is 2130969504, the same id found at index 1 in
	 * onboard_sdk_PropertyView and onboard_sdk_PropertyViewIcon, so name is 0 here but 1 there.
	 */
	public static final int onboard_sdk_PropertyViewBold_onboard_sdk_name = 0;
	public static final int onboard_sdk_PropertyViewIcon_onboard_sdk_index = 0;
	public static final int onboard_sdk_PropertyViewIcon_onboard_sdk_name = 1;
	public static final int onboard_sdk_PropertyView_onboard_sdk_index = 0;
	public static final int onboard_sdk_PropertyView_onboard_sdk_name = 1;
	/**
	 * Four positions into the signature array, in the same ascending order as its ids.
	 */
	public static final int signature_backgroundColor = 0;
	public static final int signature_enableSignature = 1;
	public static final int signature_penColor = 2;
	public static final int signature_penSize = 3;
	/**
	 * Every id array keeps its entries in ascending numeric order, and every position constant
	 * follows that order. Inserting an id in the middle shifts every later id, so all the
	 * positions after it must be renumbered.
	 */
	public static final int[] DocumentOverlayView = {
			2130969687
	};
	/**
	 * hasBottomDivider and hasTopDivider take positions 0 and 1, which read the adjacent ids
	 * 2130969100 and 2130969101.
	 */
	public static final int[] LivenessHintItem = {
			2130969100,
			2130969101,
			2130969116,
			2130969117
	};
	/**
	 * Its only position, MetamapConstraintLayout_cl_state_error, is declared a few lines further
	 * down.
	 */
	public static final int[] MetamapConstraintLayout = {
			2130968793
	};
	/**
	 * Both of these are 0 because each of their arrays holds exactly one id.
	 */
	public static final int DocumentOverlayView_showCorner = 0;
	public static final int MetamapConstraintLayout_cl_state_error = 0;
	public static final int[] MetamapEditText = {
			2130969748
	};
	public static final int MetamapEditText_state_error = 0;
	public static final int[] MetamapIconButton = {
			2130969156
	};
	/**
	 * Three ids; their matching positions, MetamapLoginButton_color through
	 * MetamapLoginButton_textColor, are declared near the top of the class.
	 */
	public static final int[] MetamapLoginButton = {
			2130968820,
			2130969825,
			2130969869
	};
	/**
	 * Thirteen ids, indexed 0 to 12 by the PassCodeView constants that follow; pass_code_length
	 * reads the first one, 2130969547.
	 */
	public static final int[] PassCodeView = {
			2130969547,
			2130969779,
			2130969780,
			2130969781,
			2130969782,
			2130969783,
			2130969784,
			2130969785,
			2130969786,
			2130969787,
			2130969788,
			2130969789,
			2130969790
	};
	public static final int PassCodeView_pass_code_length = 0;
	public static final int PassCodeView_symbol_background_color = 1;
	public static final int PassCodeView_symbol_border_color = 2;
	public static final int PassCodeView_symbol_border_corner_radius = 3;
	public static final int PassCodeView_symbol_border_width = 4;
	public static final int PassCodeView_symbol_error_color = 5;
	public static final int PassCodeView_symbol_focus_border_color = 6;
	public static final int PassCodeView_symbol_font_family = 7;
	public static final int PassCodeView_symbol_height = 8;
	public static final int PassCodeView_symbol_text_color = 9;
	public static final int PassCodeView_symbol_text_size = 10;
	public static final int PassCodeView_symbol_width = 11;
	public static final int PassCodeView_symbols_spacing = 12;
	/**
	 * There is a gap between 2130969660 and 2130969664, so positions count entries in the array,
	 * not differences between ids.
	 */
	public static final int[] ShimmerLayout = {
			2130969658,
			2130969659,
			2130969660,
			2130969664,
			2130969671,
			2130969676,
			2130969680
	};
	public static final int[] TimerView = {
			2130969146,
			2130969941
	};
	public static final int[] onboard_sdk_IncodeButton = {
			16842927
	};
	public static final int[] onboard_sdk_IncodeEditText = {
			16842927,
			16843296
	};
	public static final int[] onboard_sdk_IncodeFormItem = {
			16843087,
			16843088,
			2130969496,
			2130969501,
			2130969532
	};
	public static final int[] onboard_sdk_IncodeTextView = {
			16842904,
			16842927,
			16843091,
			2130969530
	};
	/**
	 * Thirty entries: index 0 is 16842904 and indices 1 to 29 hold the larger ids.
	 */
	public static final int[] onboard_sdk_OtpTextView = {
			16842904,
			2130969477,
			2130969478,
			2130969479,
			2130969480,
			2130969481,
			2130969482,
			2130969483,
			2130969484,
			2130969485,
			2130969486,
			2130969487,
			2130969488,
			2130969489,
			2130969490,
			2130969491,
			2130969492,
			2130969497,
			2130969498,
			2130969499,
			2130969502,
			2130969505,
			2130969506,
			2130969507,
			2130969508,
			2130969509,
			2130969510,
			2130969511,
			2130969531,
			2130969533
	};
	/**
	 * Positions run 0 to 29 with no gaps, in declaration order. An id added to the array needs its
	 * own constant, and it shifts every constant after it.
	 */
	public static final int onboard_sdk_OtpTextView_android_textColor = 0;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_active_color = 1;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_enabled = 2;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_error_color = 3;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_height = 4;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_inactive_color = 5;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_margin = 6;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_bottom = 7;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_left = 8;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_right = 9;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_top = 10;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_bar_success_color = 11;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_box_margin = 12;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_box_margin_bottom = 13;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_box_margin_left = 14;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_box_margin_right = 15;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_box_margin_top = 16;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_height = 17;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_hide_otp = 18;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_hide_otp_drawable = 19;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_length = 20;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_otp = 21;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background = 22;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active = 23;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_error = 24;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive = 25;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_success = 26;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_otp_text_size = 27;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_text_typeface = 28;
	public static final int onboard_sdk_OtpTextView_onboard_sdk_width = 29;
	/**
	 * Five ids, read by the positions declared right after: 0 reads 2130969476 and mode at 4 reads
	 * 2130969503.
	 */
	public static final int[] onboard_sdk_OverlayWithHoleImageView = {
			2130969476,
			2130969493,
			2130969494,
			2130969495,
			2130969503
	};
	public static final int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_backgroundColor = 0;
	public static final int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_circleDiameter = 1;
	public static final int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_circleReference = 2;
	public static final int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_currentCircleDiameter = 3;
	public static final int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_mode = 4;
	/**
	 * Eighteen consecutive ids from 2130969512 to 2130969529, so in this array alone a position
	 * equals the id minus 2130969512. For example, piv_viewPager at 17 reads 2130969512 + 17 =
	 * 2130969529.
	 */
	public static final int[] onboard_sdk_PageIndicatorView = {
			2130969512,
			2130969513,
			2130969514,
			2130969515,
			2130969516,
			2130969517,
			2130969518,
			2130969519,
			2130969520,
			2130969521,
			2130969522,
			2130969523,
			2130969524,
			2130969525,
			2130969526,
			2130969527,
			2130969528,
			2130969529
	};
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationDuration = 0;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationType = 1;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_autoVisibility = 2;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_count = 3;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_dynamicCount = 4;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_fadeOnIdle = 5;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_idleDuration = 6;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_interactiveAnimation = 7;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_orientation = 8;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_padding = 9;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_radius = 10;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_rtl_mode = 11;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_scaleFactor = 12;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_select = 13;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_selectedColor = 14;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_strokeWidth = 15;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_unselectedColor = 16;
	public static final int onboard_sdk_PageIndicatorView_onboard_sdk_piv_viewPager = 17;
	/**
	 * Holds the same two ids as onboard_sdk_PropertyViewIcon, so both arrays put index at 0 and
	 * name at 1.
	 */
	public static final int[] onboard_sdk_PropertyView = {
			2130969500,
			2130969504
	};
	public static final int[] onboard_sdk_PropertyViewBold = {
			2130969504
	};
	public static final int[] onboard_sdk_PropertyViewIcon = {
			2130969500,
			2130969504
	};
	/**
	 * backgroundColor at 0 reads 2130968654 and penSize at 3 reads 2130969556; these positions are
	 * declared near the top of the class.
	 */
	public static final int[] signature = {
			2130968654,
			2130968994,
			2130969555,
			2130969556
	};
}
