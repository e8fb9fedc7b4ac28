package relish.wang.vehicleedittext;

/**
 * The plate keyboard's resource ids, as numbers, one nested class per resource type.
 */
public final class R {
    public static final class color {
        /**
         * Colour ids that VehicleKeyboardView reads in onDraw.
         */
        public static final int black = 2131034145;
        public static final int keyboard_bg_color = 2131034248;

        public color() {
        }
    }

    public static final class drawable {
        /**
         * Key background drawable ids that VehicleKeyboardView draws in onDraw.
         */
        public static final int btn_gray = 2131165272;
        public static final int btn_white = 2131165273;

        public drawable() {
        }
    }

    /**
     * Each constant is a compile-time static final int, so javac copies its value into every class
     * that reads it. A changed value here reaches other classes only when they are recompiled too.
     */
    public static final class id {
        /**
         * Values rise in the same order as the names sorted as strings. That is why
         * accessibility_custom_action_10 through _19 come before _2.
         */
        public static final int accessibility_action_clickable_span = 2131230744;
        public static final int accessibility_custom_action_0 = 2131230745;
        /**
         * The numeric suffix is not an offset from a base value. accessibility_custom_action_0 is
         * 2131230745 but _2 is 2131230757, twelve higher rather than two, so look each one up by name.
         */
        public static final int accessibility_custom_action_1 = 2131230746;
        public static final int accessibility_custom_action_10 = 2131230747;
        public static final int accessibility_custom_action_11 = 2131230748;
        public static final int accessibility_custom_action_12 = 2131230749;
        public static final int accessibility_custom_action_13 = 2131230750;
        public static final int accessibility_custom_action_14 = 2131230751;
        public static final int accessibility_custom_action_15 = 2131230752;
        public static final int accessibility_custom_action_16 = 2131230753;
        public static final int accessibility_custom_action_17 = 2131230754;
        public static final int accessibility_custom_action_18 = 2131230755;
        public static final int accessibility_custom_action_19 = 2131230756;
        public static final int accessibility_custom_action_2 = 2131230757;
        public static final int accessibility_custom_action_20 = 2131230758;
        public static final int accessibility_custom_action_21 = 2131230759;
        public static final int accessibility_custom_action_22 = 2131230760;
        public static final int accessibility_custom_action_23 = 2131230761;
        public static final int accessibility_custom_action_24 = 2131230762;
        public static final int accessibility_custom_action_25 = 2131230763;
        public static final int accessibility_custom_action_26 = 2131230764;
        public static final int accessibility_custom_action_27 = 2131230765;
        public static final int accessibility_custom_action_28 = 2131230766;
        public static final int accessibility_custom_action_29 = 2131230767;
        public static final int accessibility_custom_action_3 = 2131230768;
        public static final int accessibility_custom_action_30 = 2131230769;
        public static final int accessibility_custom_action_31 = 2131230770;
        public static final int accessibility_custom_action_4 = 2131230771;
        public static final int accessibility_custom_action_5 = 2131230772;
        public static final int accessibility_custom_action_6 = 2131230773;
        public static final int accessibility_custom_action_7 = 2131230774;
        public static final int accessibility_custom_action_8 = 2131230775;
        public static final int accessibility_custom_action_9 = 2131230776;
        /**
         * The sequence is not contiguous. It jumps from 2131230776 to 2131230782 here, and later gaps
         * are larger, so no id can be computed from its neighbour.
         */
        public static final int action_bar = 2131230782;
        public static final int action_bar_activity_content = 2131230783;
        public static final int action_bar_container = 2131230784;
        public static final int action_bar_root = 2131230785;
        public static final int action_bar_spinner = 2131230786;
        public static final int action_bar_subtitle = 2131230787;
        public static final int action_bar_title = 2131230788;
        public static final int action_container = 2131230789;
        public static final int action_context_bar = 2131230790;
        public static final int action_divider = 2131230791;
        public static final int action_image = 2131230792;
        public static final int action_menu_divider = 2131230793;
        public static final int action_menu_presenter = 2131230794;
        public static final int action_mode_bar = 2131230795;
        public static final int action_mode_bar_stub = 2131230796;
        public static final int action_mode_close_button = 2131230797;
        public static final int action_text = 2131230798;
        public static final int actions = 2131230799;
        public static final int activity_chooser_view_content = 2131230800;
        public static final int add = 2131230801;
        public static final int alertTitle = 2131230806;
        public static final int async = 2131230829;
        public static final int blocking = 2131230843;
        public static final int buttonPanel = 2131230880;
        public static final int checkbox = 2131230962;
        public static final int checked = 2131230963;
        public static final int chronometer = 2131230973;
        public static final int content = 2131231010;
        public static final int contentPanel = 2131231011;
        public static final int custom = 2131231029;
        public static final int customPanel = 2131231030;
        public static final int decor_content_parent = 2131231044;
        public static final int default_activity_button = 2131231045;
        public static final int dialog_button = 2131231060;
        public static final int edit_query = 2131231088;
        public static final int expand_activities_button = 2131231137;
        public static final int expanded_menu = 2131231138;
        public static final int forever = 2131231152;
        public static final int group_divider = 2131231162;
        public static final int home = 2131231167;
        public static final int icon = 2131231172;
        public static final int icon_group = 2131231173;
        public static final int image = 2131231177;
        public static final int info = 2131231186;
        public static final int italic = 2131231189;
        /**
         * EditTextFocusListener uses this id as the View.setTag(int, Object) key that caches the
         * keyboard PopupWindow. That overload rejects keys that are not resource ids with
         * IllegalArgumentException. Anything else stored on the same view under this key would replace
         * the cached popup and break the cast back to PopupWindow.
         */
        public static final int keyboard = 2131231235;
        public static final int line1 = 2131231248;
        public static final int line3 = 2131231249;
        public static final int listMode = 2131231251;
        public static final int list_item = 2131231253;
        public static final int message = 2131231367;
        public static final int multiply = 2131231422;
        public static final int none = 2131231437;
        public static final int normal = 2131231438;
        public static final int notification_background = 2131231439;
        public static final int notification_main_column = 2131231440;
        public static final int notification_main_column_container = 2131231441;
        public static final int off = 2131231445;
        public static final int on = 2131231446;
        public static final int parentPanel = 2131231523;
        public static final int progress_circular = 2131231545;
        public static final int progress_horizontal = 2131231546;
        public static final int radio = 2131231547;
        public static final int right_icon = 2131231583;
        public static final int right_side = 2131231584;
        public static final int screen = 2131231605;
        public static final int scrollIndicatorDown = 2131231607;
        public static final int scrollIndicatorUp = 2131231608;
        public static final int scrollView = 2131231609;
        public static final int search_badge = 2131231611;
        public static final int search_bar = 2131231612;
        public static final int search_button = 2131231614;
        public static final int search_close_btn = 2131231615;
        public static final int search_edit_frame = 2131231617;
        public static final int search_go_btn = 2131231618;
        public static final int search_mag_icon = 2131231620;
        public static final int search_plate = 2131231621;
        public static final int search_src_text = 2131231622;
        public static final int search_voice_btn = 2131231623;
        public static final int select_dialog_listview = 2131231625;
        public static final int shortcut = 2131231693;
        public static final int spacer = 2131231707;
        public static final int split_action_bar = 2131231709;
        public static final int src_atop = 2131231713;
        public static final int src_in = 2131231714;
        public static final int src_over = 2131231715;
        public static final int submenuarrow = 2131231728;
        public static final int submit_area = 2131231729;
        public static final int tabMode = 2131231731;
        public static final int tag_accessibility_actions = 2131231734;
        public static final int tag_accessibility_clickable_spans = 2131231735;
        public static final int tag_accessibility_heading = 2131231736;
        public static final int tag_accessibility_pane_title = 2131231737;
        public static final int tag_screen_reader_focusable = 2131231741;
        public static final int tag_transition_group = 2131231743;
        public static final int tag_unhandled_key_event_manager = 2131231744;
        public static final int tag_unhandled_key_listeners = 2131231745;
        public static final int text = 2131231751;
        public static final int text2 = 2131231752;
        public static final int textSpacerNoButtons = 2131231754;
        public static final int textSpacerNoTitle = 2131231755;
        public static final int time = 2131231769;
        public static final int title = 2131231771;
        public static final int titleDividerNoCustom = 2131231772;
        public static final int title_template = 2131231775;
        public static final int topPanel = 2131231779;
        public static final int unchecked = 2131231926;
        public static final int uniform = 2131231927;
        public static final int up = 2131231929;
        public static final int wrap_content = 2131231951;

        /**
         * Every field is static, so reading an id never requires an instance of this class.
         */
        public id() {
        }
    }

    public static final class style {
        /**
         * Style id of the keyboard popup's enter and exit animation.
         */
        public static final int WindowAnimation = 2131821336;

        public style() {
        }
    }

    public static final class xml {
        /**
         * Keyboard XML ids that VehicleKeyboardView loads in its constructor.
         */
        public static final int keyboard_car_number_letters = 2131951617;
        public static final int keyboard_car_number_provinces = 2131951618;

        public xml() {
        }
    }
}
