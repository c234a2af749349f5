package cloud.ixmerio.sdk.common;

public final class R {

    public static final class id {
        public static final int alertText;
        public static final int btSend;
        public static final int commonProgressBar;
        public static final int dialogCommonCancel;
        public static final int dialogCommonConfirm;
        public static final int dialogCommonContent;
        public static final int dialogCommonTitle;
        public static final int etChat;
        public static final int inputView;
        public static final int parent;

        static {
            alertText = 2131361925;
            btSend = 2131362150;
            commonProgressBar = 2131362472;
            dialogCommonCancel = 2131362568;
            dialogCommonConfirm = 2131362569;
            dialogCommonContent = 2131362570;
            dialogCommonTitle = 2131362571;
            etChat = 2131362661;
            inputView = 2131363015;
            parent = 2131363568;
        }

        private id() {
        }
    }

    public static final class drawable {

        public static final int bg_common_chat_background_ixmerio;
        public static final int bg_common_chat_input_box_ixmerio = 2131231012;
        public static final int bg_common_selector_send_button_ixmerio = 2131231013;
        public static final int bg_common_selector_send_button_text_ixmerio = 2131231014;
        public static final int ic_common_custom_toast_alert = 2131231523;
        public static final int ic_common_progress_ixmerio = 2131231524;
        public static final int ic_common_rect_333333_10radius_ixmerio;
        public static final int ic_common_rect_ffffff_10radius_ixmerio = 2131231526;
        public static final int ic_common_rect_ffffff_radius_16dp_ixmerio;
        public static final int ic_common_rect_transparent_ixmerio;
        public static final int rect_common_333333_10radius_ixmerio = 2131232688;

        static {
            bg_common_chat_background_ixmerio = 2131231011;
            ic_common_rect_333333_10radius_ixmerio = 2131231525;
            ic_common_rect_ffffff_radius_16dp_ixmerio = 2131231527;
            ic_common_rect_transparent_ixmerio = 2131231528;
        }

        private drawable() {
        }
    }

    public static final class layout {
        public static final int dialog_chat_input_ixmerio;
        public static final int dialog_common_alert_ixmerio;
        public static final int dialog_toast_message_ixmerio;
        public static final int view_chat_input_ixmerio;
        public static final int view_common_progress_ixmerio;
        public static final int view_intercept_ixmerio;

        static {
            dialog_chat_input_ixmerio = 2131558788;
            dialog_common_alert_ixmerio = 2131558789;
            dialog_toast_message_ixmerio = 2131558791;
            view_chat_input_ixmerio = 2131559552;
            view_common_progress_ixmerio = 2131559553;
            view_intercept_ixmerio = 2131559559;
        }

        private layout() {
        }
    }

    public static final class style {
        public static final int IxmeRioSDKCommentDialog = 2132018086;
        public static final int Theme_IxmeRioSDK_Base_BottomSheetDialog;
        public static final int Theme_IxmeRioSDK_Base_Dialog;
        public static final int Theme_IxmeRioSDK_Common = 2132018370;
        public static final int Theme_IxmeRioSDK_Dialog = 2132018371;
        public static final int ixmerio_chat_input_dialog_popup_style;

        static {
            Theme_IxmeRioSDK_Base_BottomSheetDialog = 2132018368;
            Theme_IxmeRioSDK_Base_Dialog = 2132018369;
            ixmerio_chat_input_dialog_popup_style = 2132019108;
        }

        private style() {
        }
    }

    public static final class string {
        public static final int ixmerio_common_alert_move_to_pip_settings = 2131953895;
        public static final int ixmerio_common_alert_move_to_pip_settings_text = 2131953896;
        public static final int ixmerio_common_alert_no = 2131953897;
        public static final int ixmerio_common_alert_not_support_pip = 2131953898;
        public static final int ixmerio_common_alert_preview_permission = 2131953899;
        public static final int ixmerio_common_alert_yes = 2131953900;
        public static final int ixmerio_common_dialog_cancel = 2131953901;
        public static final int ixmerio_common_dialog_confirm = 2131953902;
        public static final int ixmerio_common_empty_log;
        public static final int ixmerio_common_failed_cover_encoding;
        public static final int ixmerio_common_failed_encoding;
        public static final int ixmerio_common_failed_fetch_data;
        public static final int ixmerio_common_failed_json_parsing;
        public static final int ixmerio_common_failed_network;
        public static final int ixmerio_common_failed_player;
        public static final int ixmerio_common_failed_video_encoding;
        public static final int ixmerio_common_hint_chat_input = 2131953911;
        public static final int ixmerio_common_log_tag;
        public static final int ixmerio_common_not_initialized_access_key;
        public static final int ixmerio_common_not_initialized_campaign_key;
        public static final int ixmerio_common_not_initialized_config;
        public static final int ixmerio_common_not_initialized_share_url;
        public static final int ixmerio_common_null_log;
        public static final int ixmerio_common_removed_video;
        public static final int ixmerio_common_required_component_activity;
        public static final int ixmerio_common_send = 2131953920;
        public static final int ixmerio_common_unexpected_error;
        public static final int ixmerio_common_unsupported_media;
        public static final int ixmerio_common_unsupported_os_pip_mode;
        public static final int ixmerio_common_without_thumbnail;

        static {
            ixmerio_common_empty_log = 2131953903;
            ixmerio_common_failed_cover_encoding = 2131953904;
            ixmerio_common_failed_encoding = 2131953905;
            ixmerio_common_failed_fetch_data = 2131953906;
            ixmerio_common_failed_json_parsing = 2131953907;
            ixmerio_common_failed_network = 2131953908;
            ixmerio_common_failed_player = 2131953909;
            ixmerio_common_failed_video_encoding = 2131953910;
            ixmerio_common_log_tag = 2131953912;
            ixmerio_common_not_initialized_access_key = 2131953913;
            ixmerio_common_not_initialized_campaign_key = 2131953914;
            ixmerio_common_not_initialized_config = 2131953915;
            ixmerio_common_not_initialized_share_url = 2131953916;
            ixmerio_common_null_log = 2131953917;
            ixmerio_common_removed_video = 2131953918;
            ixmerio_common_required_component_activity = 2131953919;
            ixmerio_common_unexpected_error = 2131953921;
            ixmerio_common_unsupported_media = 2131953922;
            ixmerio_common_unsupported_os_pip_mode = 2131953923;
            ixmerio_common_without_thumbnail = 2131953924;
        }

        private string() {
        }
    }

    public static final class anim {
        public static final int ixmerio_chat_input_dialog_close = 2130772035;
        public static final int ixmerio_chat_input_dialog_open = 2130772036;
        public static final int ixmerio_fade_in = 2130772037;
        public static final int ixmerio_fade_out = 2130772038;
        public static final int ixmerio_zoom_in;
        public static final int ixmerio_zoom_out;

        static {
            ixmerio_zoom_in = 2130772039;
            ixmerio_zoom_out = 2130772040;
        }

        private anim() {
        }
    }

    private R() {
    }

}
