package cloud.ixmerio.sdk;

public final class R {

    public static final class id {
        public static final int backgroundImage = com.dordedor.zigzag.R.id.backgroundImage;
        public static final int btSend = com.dordedor.zigzag.R.id.btSend;
        public static final int etChat = com.dordedor.zigzag.R.id.etChat;
        public static final int chatInputView = com.dordedor.zigzag.R.id.chatInputView;
        public static final int keyboardBackground = com.dordedor.zigzag.R.id.keyboardBackground;
        public static final int logViewer = com.dordedor.zigzag.R.id.logViewer;
        public static final int scrollView = com.dordedor.zigzag.R.id.scrollView;
        public static final int ixmeRioExoPlayerView = com.dordedor.zigzag.R.id.ixmeRioExoPlayerView;
        public static final int backgroundWebView;
        public static final int container = 2131362484;
        public static final int errorImage;
        public static final int image169;
        public static final int image916;
        public static final int imageCaptured;
        public static final int imageFull;
        public static final int ivProgress;
        public static final int playerView;
        public static final int playerWebView;
        public static final int preview;
        public static final int progressBar;
        public static final int transitionImage;
        public static final int videoViewContainer = 2131364878;
        public static final int viewPreviewIxmerioBackgroundTopDim;
        public static final int viewPreviewIxmerioBackgroundWebViewParent;
        public static final int viewPreviewIxmerioCloseButton;
        public static final int viewPreviewIxmerioErrorImage;
        public static final int viewPreviewIxmerioPipOverlayImageView;
        public static final int viewPreviewIxmerioPlayerView;
        public static final int viewPreviewIxmerioPlayerWebViewParent;
        public static final int viewPreviewIxmerioPreviewParent;
        public static final int viewPreviewIxmerioTransitionImageView;
        public static final int viewIxmeRioCustomBadge;
        public static final int viewIxmeRioCustomTextBox;
        public static final int webView;

        static {
            backgroundWebView = 2131361994;
            errorImage = 2131362657;
            image169 = 2131362983;
            image916 = 2131362984;
            imageCaptured = 2131362985;
            imageFull = 2131362986;
            ivProgress = 2131363185;
            playerView = 2131363587;
            playerWebView = 2131363588;
            preview = 2131363600;
            progressBar = 2131363616;
            transitionImage = 2131364108;
            viewPreviewIxmerioBackgroundTopDim = 2131364893;
            viewPreviewIxmerioBackgroundWebViewParent = 2131364894;
            viewPreviewIxmerioCloseButton = 2131364895;
            viewPreviewIxmerioErrorImage = 2131364896;
            viewPreviewIxmerioPipOverlayImageView = 2131364897;
            viewPreviewIxmerioPlayerView = 2131364898;
            viewPreviewIxmerioPlayerWebViewParent = 2131364899;
            viewPreviewIxmerioPreviewParent = 2131364900;
            viewPreviewIxmerioTransitionImageView = 2131364901;
            viewIxmeRioCustomBadge = 2131364903;
            viewIxmeRioCustomTextBox = 2131364904;
            webView = 2131364951;
        }

        private id() {
        }
    }

    public static final class drawable {
        public static final int bg_player_preview_top_dim_ixmerio = 2131231079;
        public static final int bg_player_transparent_ixmerio;
        public static final int ic_player_preview_close_ixmerio;

        static {
            bg_player_transparent_ixmerio = 2131231080;
            ic_player_preview_close_ixmerio = 2131231575;
        }

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_video_view = com.dordedor.zigzag.R.layout.activity_video_view;
        public static final int ixmerio_player = com.dordedor.zigzag.R.layout.ixmerio_player;
        public static final int view_chat_input_ixmerio = com.dordedor.zigzag.R.layout.view_chat_input_ixmerio;
        public static final int activity_live_player_ixmerio;
        public static final int popup_window_ixmerio = 2131559099;
        public static final int view_player_poster_image_ixmerio = 2131559646;
        public static final int view_player_preview_ixmerio;
        public static final int view_player_preview_wrapper_ixmerio;
        public static final int view_player_webview_poster_image_ixmerio;
        public static final int view_player_webview_ixmerio;

        static {
            activity_live_player_ixmerio = 2131558429;
            view_player_preview_ixmerio = 2131559647;
            view_player_preview_wrapper_ixmerio = 2131559648;
            view_player_webview_poster_image_ixmerio = 2131559649;
            view_player_webview_ixmerio = 2131559650;
        }

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_IxmeRio = com.dordedor.zigzag.R.style.Theme_IxmeRio;
        public static final int Transparent = com.dordedor.zigzag.R.style.Transparent;
        public static final int Theme_IxmeRioSDK = 2132018367;
        public static final int Theme_IxmeRioSDKTransparent = 2132018372;

        private style() {
        }
    }

    public static final class string {
        public static final int ixmerio_common_log_tag = com.dordedor.zigzag.R.string.ixmerio_common_log_tag;
        public static final int ixmerio_common_null_log = com.dordedor.zigzag.R.string.ixmerio_common_null_log;
        public static final int move_to_pip_settings = com.dordedor.zigzag.R.string.move_to_pip_settings;
        public static final int not_support_pip = com.dordedor.zigzag.R.string.not_support_pip;
        public static final int ixmerio_player_alert_move_to_pip_settings;
        public static final int ixmerio_player_alert_move_to_pip_settings_text;
        public static final int ixmerio_player_alert_no = 2131953927;
        public static final int ixmerio_player_alert_not_support_pip = 2131953928;
        public static final int ixmerio_player_alert_preview_permission = 2131953929;
        public static final int ixmerio_player_alert_yes = 2131953930;
        public static final int ixmerio_player_dialog_cancel;
        public static final int ixmerio_player_dialog_confirm;
        public static final int ixmerio_player_hint_chat_input;
        public static final int ixmerio_player_send;
        public static final int ixmerio_player_transition_preview;

        static {
            ixmerio_player_alert_move_to_pip_settings = 2131953925;
            ixmerio_player_alert_move_to_pip_settings_text = 2131953926;
            ixmerio_player_dialog_cancel = 2131953931;
            ixmerio_player_dialog_confirm = 2131953932;
            ixmerio_player_hint_chat_input = 2131953933;
            ixmerio_player_send = 2131953934;
            ixmerio_player_transition_preview = 2131953935;
        }

        private string() {
        }
    }

    public static final class anim {
        public static final int ixmerio_chat_input_dialog_close = 2130772035;
        public static final int ixmerio_chat_input_dialog_open = 2130772036;
        public static final int ixmerio_fade_in;
        public static final int ixmerio_fade_out;

        static {
            ixmerio_fade_in = 2130772037;
            ixmerio_fade_out = 2130772038;
        }

        private anim() {
        }
    }

    private R() {
    }

}
