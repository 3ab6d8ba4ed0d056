package com.branoza;

/**
 * Integer resources, entries of type 0x08 (2131230720 = 0x7F080000). The field is the resource
 * reference; the configured value comes from Resources.getInteger.
 */
public final class R$integer {
    /**
     * Holds the id, not the duration; resolve it through Resources before using it as a number.
     */
    public static final int abc_config_activityDefaultDur = 2131230721;
    public static final int abc_config_activityShortDur = 2131230720;
    public static final int abc_max_action_buttons = 2131230724;
    public static final int cancel_button_image_alpha = 2131230723;
    public static final int status_bar_notification_info_maxnum = 2131230722;

    public R$integer() {
    }
}
