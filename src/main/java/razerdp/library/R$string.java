/*
 * Holds int constants that each identify one string resource, of the kind Android lookups such as
 * Resources.getString take, so code refers to text by identifier instead of by literal; the class
 * has only static fields and cannot be instantiated.
 */
package razerdp.library;

/**
 * Declared final with a private constructor, so it serves only as a namespace for its constants.
 */
public final class R$string {
    /**
     * The values in this run rise by one per field, from 2131820544 up to 2131820570 at
     * abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The next value after 2131820570 is 2131820594, not 2131820571, so IDs are not contiguous
     * across the whole class and code must not compute one constant from another by offset.
     */
    public static final int basepopup_error_decorview = 2131820594;
    public static final int basepopup_error_destroyed = 2131820595;
    public static final int basepopup_error_non_act_context = 2131820596;
    public static final int basepopup_error_thread = 2131820597;
    public static final int basepopup_has_been_shown = 2131820598;
    public static final int basepopup_host = 2131820599;
    public static final int basepopup_host_destroyed = 2131820600;
    public static final int basepopup_shown_successful = 2131820601;
    public static final int basepopup_window_not_prepare = 2131820602;
    public static final int basepopup_window_prepared = 2131820603;
    /**
     * These two jump further, to 2131821003 and 2131821208, which again shows an ID's value
     * follows no simple order.
     */
    public static final int search_menu_title = 2131821003;
    public static final int status_bar_notification_info_overflow = 2131821208;

    /**
     * Private, so no instance can be created and the fields are reached only statically.
     */
    private R$string() {
    }
}
