/*
 * Collects Android resource identifiers as int constants in static nested holders, one per
 * resource kind: view ids, layouts, drawables, styles, strings, dimensions, colours, attributes
 * and styleables. Most holders mix two kinds of member: literal hex values whose names spell the
 * same eight digits, and named members that copy the field of the same or a similar name from the
 * R class. Nothing here runs code; callers read a constant and hand it to an Android API that
 * expects a resource id, such as setContentView or findViewById. The Styleable holder pairs int
 * arrays with index constants, so an entry of an obtained attribute array can be read by position.
 */
package co.vellezo.offerwall;

/**
 * Reached only through its nested holders, as in Resources2.Id.toolbar or
 * Resources2.Layout2.activity_ofw_list. Holders with a 2 suffix and those without are separate
 * classes: Id and Id2, Layout and Layout2, Drawable and Drawable2 each hold different members, so
 * a name that seems missing should be looked for in its twin before it is added.
 */
public final class Resources2 {
    /**
     * Private, so the class can't be instantiated; each nested holder ends with the same kind of
     * constructor for the same reason.
     */
    private Resources2() {}

    /** @noinspection unused */
    public static final class Id {
        /**
         * Literal ids. Each name is id_ plus the eight hex digits of its own value, so changing
         * one without the other leaves a name that no longer describes its number. Every literal
         * in this block begins with 0x7f0a, and the list runs in ascending order with gaps; for
         * example, 0x7f0a007c is followed by 0x7f0a0084. A new literal keeps that order if it is
         * placed by value.
         */
        public static final int id_7f0a007c = 0x7f0a007c;
        public static final int id_7f0a0084 = 0x7f0a0084;
        /**
         * Start of an unbroken run: 0x7f0a0094 through 0x7f0a00a4 is 0xa4 - 0x94 + 1 = 17
         * consecutive values, one constant each, ending before the jump to 0x7f0a00ab.
         */
        public static final int id_7f0a0094 = 0x7f0a0094;
        public static final int id_7f0a0095 = 0x7f0a0095;
        public static final int id_7f0a0096 = 0x7f0a0096;
        public static final int id_7f0a0097 = 0x7f0a0097;
        public static final int id_7f0a0098 = 0x7f0a0098;
        public static final int id_7f0a0099 = 0x7f0a0099;
        public static final int id_7f0a009a = 0x7f0a009a;
        public static final int id_7f0a009b = 0x7f0a009b;
        public static final int id_7f0a009c = 0x7f0a009c;
        public static final int id_7f0a009d = 0x7f0a009d;
        public static final int id_7f0a009e = 0x7f0a009e;
        public static final int id_7f0a009f = 0x7f0a009f;
        public static final int id_7f0a00a0 = 0x7f0a00a0;
        public static final int id_7f0a00a1 = 0x7f0a00a1;
        public static final int id_7f0a00a2 = 0x7f0a00a2;
        public static final int id_7f0a00a3 = 0x7f0a00a3;
        public static final int id_7f0a00a4 = 0x7f0a00a4;
        public static final int id_7f0a00ab = 0x7f0a00ab;
        public static final int id_7f0a00af = 0x7f0a00af;
        public static final int id_7f0a00b0 = 0x7f0a00b0;
        public static final int id_7f0a00c9 = 0x7f0a00c9;
        public static final int id_7f0a00d0 = 0x7f0a00d0;
        public static final int id_7f0a00d1 = 0x7f0a00d1;
        public static final int id_7f0a00f9 = 0x7f0a00f9;
        /**
         * Another unbroken run, 0x7f0a00ff through 0x7f0a0109: 0x109 - 0xff + 1 = 11 values.
         */
        public static final int id_7f0a00ff = 0x7f0a00ff;
        public static final int id_7f0a0100 = 0x7f0a0100;
        public static final int id_7f0a0101 = 0x7f0a0101;
        public static final int id_7f0a0102 = 0x7f0a0102;
        public static final int id_7f0a0103 = 0x7f0a0103;
        public static final int id_7f0a0104 = 0x7f0a0104;
        public static final int id_7f0a0105 = 0x7f0a0105;
        public static final int id_7f0a0106 = 0x7f0a0106;
        public static final int id_7f0a0107 = 0x7f0a0107;
        public static final int id_7f0a0108 = 0x7f0a0108;
        public static final int id_7f0a0109 = 0x7f0a0109;
        /**
         * Run of seven, 0x7f0a01a3 to 0x7f0a01a9; 0x7f0a01aa is absent, so the next constant is
         * 0x7f0a01ab.
         */
        public static final int id_7f0a01a3 = 0x7f0a01a3;
        public static final int id_7f0a01a4 = 0x7f0a01a4;
        public static final int id_7f0a01a5 = 0x7f0a01a5;
        public static final int id_7f0a01a6 = 0x7f0a01a6;
        public static final int id_7f0a01a7 = 0x7f0a01a7;
        public static final int id_7f0a01a8 = 0x7f0a01a8;
        public static final int id_7f0a01a9 = 0x7f0a01a9;
        public static final int id_7f0a01ab = 0x7f0a01ab;
        public static final int id_7f0a01ac = 0x7f0a01ac;
        public static final int id_7f0a01b0 = 0x7f0a01b0;
        public static final int id_7f0a01b4 = 0x7f0a01b4;
        public static final int id_7f0a01dc = 0x7f0a01dc;
        public static final int id_7f0a023e = 0x7f0a023e;
        public static final int id_7f0a023f = 0x7f0a023f;
        public static final int id_7f0a02af = 0x7f0a02af;
        public static final int id_7f0a02b4 = 0x7f0a02b4;
        public static final int id_7f0a02b9 = 0x7f0a02b9;
        public static final int id_7f0a02c0 = 0x7f0a02c0;
        public static final int id_7f0a02c3 = 0x7f0a02c3;
        public static final int id_7f0a02d2 = 0x7f0a02d2;
        public static final int id_7f0a02ef = 0x7f0a02ef;
        public static final int id_7f0a02fd = 0x7f0a02fd;
        public static final int id_7f0a02fe = 0x7f0a02fe;
        public static final int id_7f0a0300 = 0x7f0a0300;
        public static final int id_7f0a0301 = 0x7f0a0301;
        public static final int id_7f0a0307 = 0x7f0a0307;
        public static final int id_7f0a031d = 0x7f0a031d;
        public static final int id_7f0a0335 = 0x7f0a0335;
        public static final int id_7f0a033a = 0x7f0a033a;
        public static final int id_7f0a0353 = 0x7f0a0353;
        public static final int id_7f0a0356 = 0x7f0a0356;
        public static final int id_7f0a0360 = 0x7f0a0360;
        public static final int id_7f0a037b = 0x7f0a037b;
        public static final int id_7f0a037c = 0x7f0a037c;
        public static final int id_7f0a040b = 0x7f0a040b;
        public static final int id_7f0a0444 = 0x7f0a0444;
        public static final int id_7f0a0445 = 0x7f0a0445;
        public static final int id_7f0a0449 = 0x7f0a0449;
        public static final int id_7f0a044a = 0x7f0a044a;
        public static final int id_7f0a044b = 0x7f0a044b;
        public static final int id_7f0a044c = 0x7f0a044c;
        public static final int id_7f0a045f = 0x7f0a045f;
        public static final int id_7f0a049e = 0x7f0a049e;
        public static final int id_7f0a04a6 = 0x7f0a04a6;
        public static final int id_7f0a04ad = 0x7f0a04ad;
        public static final int id_7f0a04ae = 0x7f0a04ae;
        public static final int id_7f0a04b0 = 0x7f0a04b0;
        /**
         * Run of thirteen, 0x7f0a04b8 to 0x7f0a04c4 (0x4c4 - 0x4b8 + 1 = 13); 0x7f0a04c5 is
         * skipped before 0x7f0a04c6.
         */
        public static final int id_7f0a04b8 = 0x7f0a04b8;
        public static final int id_7f0a04b9 = 0x7f0a04b9;
        public static final int id_7f0a04ba = 0x7f0a04ba;
        public static final int id_7f0a04bb = 0x7f0a04bb;
        public static final int id_7f0a04bc = 0x7f0a04bc;
        public static final int id_7f0a04bd = 0x7f0a04bd;
        public static final int id_7f0a04be = 0x7f0a04be;
        public static final int id_7f0a04bf = 0x7f0a04bf;
        public static final int id_7f0a04c0 = 0x7f0a04c0;
        public static final int id_7f0a04c1 = 0x7f0a04c1;
        public static final int id_7f0a04c2 = 0x7f0a04c2;
        public static final int id_7f0a04c3 = 0x7f0a04c3;
        public static final int id_7f0a04c4 = 0x7f0a04c4;
        public static final int id_7f0a04c6 = 0x7f0a04c6;
        public static final int id_7f0a05bc = 0x7f0a05bc;
        /**
         * Run of twelve, 0x7f0a05d8 to 0x7f0a05e3 (0x5e3 - 0x5d8 + 1 = 12), followed by the pair
         * 0x7f0a05ed and 0x7f0a05ee.
         */
        public static final int id_7f0a05d8 = 0x7f0a05d8;
        public static final int id_7f0a05d9 = 0x7f0a05d9;
        public static final int id_7f0a05da = 0x7f0a05da;
        public static final int id_7f0a05db = 0x7f0a05db;
        public static final int id_7f0a05dc = 0x7f0a05dc;
        public static final int id_7f0a05dd = 0x7f0a05dd;
        public static final int id_7f0a05de = 0x7f0a05de;
        public static final int id_7f0a05df = 0x7f0a05df;
        public static final int id_7f0a05e0 = 0x7f0a05e0;
        public static final int id_7f0a05e1 = 0x7f0a05e1;
        public static final int id_7f0a05e2 = 0x7f0a05e2;
        public static final int id_7f0a05e3 = 0x7f0a05e3;
        public static final int id_7f0a05ed = 0x7f0a05ed;
        public static final int id_7f0a05ee = 0x7f0a05ee;
        public static final int id_7f0a064a = 0x7f0a064a;
        public static final int id_7f0a0671 = 0x7f0a0671;
        public static final int id_7f0a0674 = 0x7f0a0674;
        public static final int id_7f0a069a = 0x7f0a069a;
        public static final int id_7f0a06bf = 0x7f0a06bf;
        public static final int id_7f0a06c0 = 0x7f0a06c0;
        public static final int id_7f0a06c1 = 0x7f0a06c1;
        public static final int id_7f0a06c2 = 0x7f0a06c2;
        public static final int id_7f0a06c5 = 0x7f0a06c5;
        public static final int id_7f0a06ee = 0x7f0a06ee;
        public static final int id_7f0a06f4 = 0x7f0a06f4;
        public static final int id_7f0a06ff = 0x7f0a06ff;
        public static final int id_7f0a0705 = 0x7f0a0705;
        public static final int id_7f0a0719 = 0x7f0a0719;
        public static final int id_7f0a071a = 0x7f0a071a;
        public static final int id_7f0a071b = 0x7f0a071b;
        public static final int id_7f0a071d = 0x7f0a071d;
        public static final int id_7f0a0720 = 0x7f0a0720;
        public static final int id_7f0a0725 = 0x7f0a0725;
        public static final int id_7f0a072e = 0x7f0a072e;
        public static final int id_7f0a0733 = 0x7f0a0733;
        public static final int id_7f0a0734 = 0x7f0a0734;
        public static final int id_7f0a0750 = 0x7f0a0750;
        public static final int id_7f0a07dc = 0x7f0a07dc;
        public static final int id_7f0a07dd = 0x7f0a07dd;
        public static final int id_7f0a07de = 0x7f0a07de;
        public static final int id_7f0a07df = 0x7f0a07df;
        public static final int id_7f0a07e0 = 0x7f0a07e0;
        public static final int id_7f0a07e1 = 0x7f0a07e1;
        public static final int id_7f0a07ed = 0x7f0a07ed;
        public static final int id_7f0a07ff = 0x7f0a07ff;
        public static final int id_7f0a0809 = 0x7f0a0809;
        public static final int id_7f0a080b = 0x7f0a080b;
        public static final int id_7f0a087d = 0x7f0a087d;
        public static final int id_7f0a087e = 0x7f0a087e;
        public static final int id_7f0a0880 = 0x7f0a0880;
        public static final int id_7f0a0884 = 0x7f0a0884;
        public static final int id_7f0a0893 = 0x7f0a0893;
        public static final int id_7f0a0897 = 0x7f0a0897;
        public static final int id_7f0a0898 = 0x7f0a0898;
        public static final int id_7f0a0899 = 0x7f0a0899;
        public static final int id_7f0a089d = 0x7f0a089d;
        public static final int id_7f0a089f = 0x7f0a089f;
        public static final int id_7f0a08a0 = 0x7f0a08a0;
        public static final int id_7f0a08b1 = 0x7f0a08b1;
        public static final int id_7f0a08b9 = 0x7f0a08b9;
        public static final int id_7f0a08bb = 0x7f0a08bb;
        public static final int id_7f0a08bc = 0x7f0a08bc;
        public static final int id_7f0a08bd = 0x7f0a08bd;
        public static final int id_7f0a08db = 0x7f0a08db;
        public static final int id_7f0a08e9 = 0x7f0a08e9;
        public static final int id_7f0a08ea = 0x7f0a08ea;
        public static final int id_7f0a08ee = 0x7f0a08ee;
        public static final int id_7f0a08ef = 0x7f0a08ef;
        public static final int id_7f0a08f2 = 0x7f0a08f2;
        public static final int id_7f0a08fe = 0x7f0a08fe;
        public static final int id_7f0a0909 = 0x7f0a0909;
        public static final int id_7f0a090a = 0x7f0a090a;
        /**
         * The step from 0x7f0a090a to 0x7f0a0afd is 0x1f3, or 499, the widest gap between
         * neighbouring literal ids in this block.
         */
        public static final int id_7f0a0afd = 0x7f0a0afd;
        public static final int id_7f0a0b01 = 0x7f0a0b01;
        public static final int id_7f0a0b0a = 0x7f0a0b0a;
        /**
         * Two short runs close the literals: 0x7f0a0c10 to 0x7f0a0c14 (five values) and, after a
         * gap, 0x7f0a0c29 to 0x7f0a0c2e (six values); 0x7f0a0c69 is the highest literal id.
         */
        public static final int id_7f0a0c10 = 0x7f0a0c10;
        public static final int id_7f0a0c11 = 0x7f0a0c11;
        public static final int id_7f0a0c12 = 0x7f0a0c12;
        public static final int id_7f0a0c13 = 0x7f0a0c13;
        public static final int id_7f0a0c14 = 0x7f0a0c14;
        public static final int id_7f0a0c29 = 0x7f0a0c29;
        public static final int id_7f0a0c2a = 0x7f0a0c2a;
        public static final int id_7f0a0c2b = 0x7f0a0c2b;
        public static final int id_7f0a0c2c = 0x7f0a0c2c;
        public static final int id_7f0a0c2d = 0x7f0a0c2d;
        public static final int id_7f0a0c2e = 0x7f0a0c2e;
        public static final int id_7f0a0c30 = 0x7f0a0c30;
        public static final int id_7f0a0c32 = 0x7f0a0c32;
        public static final int id_7f0a0c34 = 0x7f0a0c34;
        public static final int id_7f0a0c3b = 0x7f0a0c3b;
        public static final int id_7f0a0c3c = 0x7f0a0c3c;
        public static final int id_7f0a0c55 = 0x7f0a0c55;
        public static final int id_7f0a0c67 = 0x7f0a0c67;
        public static final int id_7f0a0c68 = 0x7f0a0c68;
        public static final int id_7f0a0c69 = 0x7f0a0c69;
        /**
         * Named ids. Each copies the field of the same name in R.id, so its value is whatever R
         * holds for that name and never needs renumbering here. A name must be unique within Id,
         * across this run, the second run further down and the literal block, because Java rejects
         * two fields with one name in one class.
         */
        public static final int action_bar_title = R.id.action_bar_title;
        public static final int ad_list = R.id.ad_list;
        public static final int app_bar_layout = R.id.app_bar_layout;
        public static final int banner_pager = R.id.banner_pager;
        public static final int brandListButton = R.id.brandListButton;
        public static final int brandListIcon = R.id.brandListIcon;
        public static final int brandListNewBadge = R.id.brandListNewBadge;
        public static final int brandListSubtitle = R.id.brandListSubtitle;
        public static final int brandListTitle = R.id.brandListTitle;
        /**
         * btnBack and back_button in the second run read two different R.id fields; code must use
         * the one the inflated layout gives the view.
         */
        public static final int btnBack = R.id.btnBack;
        public static final int btnMenu = R.id.btnMenu;
        public static final int btn_close = R.id.btn_close;
        public static final int btn_participate = R.id.btn_participate;
        public static final int btn_retry = R.id.btn_retry;
        public static final int button_action = R.id.button_action;
        /**
         * close_button and btn_close read different R.id fields; the right one is the id declared
         * on the view that is actually inflated.
         */
        public static final int close_button = R.id.close_button;
        public static final int container = R.id.container;
        public static final int detail_root = R.id.detail_root;
        public static final int dialog_body = R.id.dialog_body;
        public static final int dialog_content = R.id.dialog_content;
        public static final int dialog_header = R.id.dialog_header;
        public static final int dialog_loading = R.id.dialog_loading;
        public static final int dialog_negative = R.id.dialog_negative;
        public static final int dialog_neutral = R.id.dialog_neutral;
        public static final int dialog_padding = R.id.dialog_padding;
        public static final int dialog_positive = R.id.dialog_positive;
        public static final int dialog_subtitle = R.id.dialog_subtitle;
        public static final int dialog_title = R.id.dialog_title;
        /**
         * fragmentContainer and fragment_container on the next line are separate entries in R.id,
         * one camel-case and one with underscores, so one cannot stand in for the other.
         */
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int fragment_container = R.id.fragment_container;
        public static final int image_detail = R.id.image_detail;
        public static final int image_event = R.id.image_event;
        public static final int image_new_badge = R.id.image_new_badge;
        public static final int image_status = R.id.image_status;
        public static final int image_thumb = R.id.image_thumb;
        public static final int iv_prepare = R.id.iv_prepare;
        public static final int layout_container = R.id.layout_container;
        public static final int layout_notice_detail = R.id.layout_notice_detail;
        public static final int layout_overlay = R.id.layout_overlay;
        public static final int list_root = R.id.list_root;
        public static final int popup_ad_button = R.id.popup_ad_button;
        public static final int popup_ad_sub_title = R.id.popup_ad_sub_title;
        public static final int popup_ad_thumbnail = R.id.popup_ad_thumbnail;
        public static final int popup_ad_title = R.id.popup_ad_title;
        public static final int root = R.id.root;
        public static final int tabBar = R.id.tabBar;
        public static final int tagText = R.id.tagText;
        public static final int text_call_to_action = R.id.text_call_to_action;
        public static final int text_event_notice = R.id.text_event_notice;
        public static final int text_highlight_badge = R.id.text_highlight_badge;
        public static final int text_info_sub_title = R.id.text_info_sub_title;
        public static final int text_notice = R.id.text_notice;
        public static final int text_reward = R.id.text_reward;
        public static final int text_reward_label = R.id.text_reward_label;
        /**
         * text_sub_title and text_subtitle are two separate R.id fields that differ by one
         * underscore. Mixing them up still compiles, but the lookup then fails, because
         * findViewById returns null for an id that is absent from the layout.
         */
        public static final int text_sub_title = R.id.text_sub_title;
        public static final int text_subtitle = R.id.text_subtitle;
        public static final int text_title = R.id.text_title;
        /**
         * Reads the same R.id field as Id2.title_text, so both constants hold the same number and
         * either can be used.
         */
        public static final int title_text = R.id.title_text;
        public static final int toolbar = R.id.toolbar;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tv_ad_name = R.id.tv_ad_name;
        public static final int tv_price = R.id.tv_price;
        public static final int viewPager = R.id.viewPager;
        public static final int view_offerwall = R.id.view_offerwall;
        public static final int web_view = R.id.web_view;
        /**
         * Second alphabetical run of named ids, kept apart from the run that ends at web_view.
         * Several names resemble ones above (action_button and button_action, call_to_action and
         * text_call_to_action, highlight_badge and text_highlight_badge), but each reads its own
         * R.id field, so they are not aliases of one another.
         */
        public static final int action_button = R.id.action_button;
        public static final int back_button = R.id.back_button;
        public static final int call_to_action = R.id.call_to_action;
        public static final int contact_button = R.id.contact_button;
        public static final int detail_image = R.id.detail_image;
        public static final int event_notice = R.id.event_notice;
        public static final int highlight_badge = R.id.highlight_badge;
        public static final int icon = R.id.icon;
        public static final int new_badge = R.id.new_badge;
        public static final int subtitle = R.id.subtitle;
        public static final int title = R.id.title;

        private Id() {}
    }

    /** @noinspection unused */
    public static final class Layout2 {
        /**
         * Literal layout ids, each named layout_ plus its own eight hex digits, all starting with
         * 0x7f0d and in ascending order. The first entry stands alone; the next 29, from
         * 0x7f0d0025 through 0x7f0d0041 (0x41 - 0x25 + 1 = 29), are consecutive.
         */
        public static final int layout_7f0d001e = 0x7f0d001e;
        public static final int layout_7f0d0025 = 0x7f0d0025;
        public static final int layout_7f0d0026 = 0x7f0d0026;
        public static final int layout_7f0d0027 = 0x7f0d0027;
        public static final int layout_7f0d0028 = 0x7f0d0028;
        public static final int layout_7f0d0029 = 0x7f0d0029;
        public static final int layout_7f0d002a = 0x7f0d002a;
        public static final int layout_7f0d002b = 0x7f0d002b;
        public static final int layout_7f0d002c = 0x7f0d002c;
        public static final int layout_7f0d002d = 0x7f0d002d;
        public static final int layout_7f0d002e = 0x7f0d002e;
        public static final int layout_7f0d002f = 0x7f0d002f;
        public static final int layout_7f0d0030 = 0x7f0d0030;
        public static final int layout_7f0d0031 = 0x7f0d0031;
        public static final int layout_7f0d0032 = 0x7f0d0032;
        public static final int layout_7f0d0033 = 0x7f0d0033;
        public static final int layout_7f0d0034 = 0x7f0d0034;
        public static final int layout_7f0d0035 = 0x7f0d0035;
        public static final int layout_7f0d0036 = 0x7f0d0036;
        public static final int layout_7f0d0037 = 0x7f0d0037;
        public static final int layout_7f0d0038 = 0x7f0d0038;
        public static final int layout_7f0d0039 = 0x7f0d0039;
        public static final int layout_7f0d003a = 0x7f0d003a;
        public static final int layout_7f0d003b = 0x7f0d003b;
        public static final int layout_7f0d003c = 0x7f0d003c;
        public static final int layout_7f0d003d = 0x7f0d003d;
        public static final int layout_7f0d003e = 0x7f0d003e;
        public static final int layout_7f0d003f = 0x7f0d003f;
        public static final int layout_7f0d0040 = 0x7f0d0040;
        public static final int layout_7f0d0041 = 0x7f0d0041;
        /**
         * After that run the values thin out: 0x7f0d0044, then 0x7f0d0048, then a jump to
         * 0x7f0d0098, continuing up to 0x7f0d04e4, the highest literal layout.
         */
        public static final int layout_7f0d0044 = 0x7f0d0044;
        public static final int layout_7f0d0048 = 0x7f0d0048;
        public static final int layout_7f0d0098 = 0x7f0d0098;
        public static final int layout_7f0d01d6 = 0x7f0d01d6;
        public static final int layout_7f0d01d7 = 0x7f0d01d7;
        public static final int layout_7f0d01d9 = 0x7f0d01d9;
        public static final int layout_7f0d01db = 0x7f0d01db;
        public static final int layout_7f0d01dc = 0x7f0d01dc;
        public static final int layout_7f0d01dd = 0x7f0d01dd;
        public static final int layout_7f0d01de = 0x7f0d01de;
        public static final int layout_7f0d01e2 = 0x7f0d01e2;
        public static final int layout_7f0d021e = 0x7f0d021e;
        /**
         * Run of four, 0x7f0d0299 to 0x7f0d029c.
         */
        public static final int layout_7f0d0299 = 0x7f0d0299;
        public static final int layout_7f0d029a = 0x7f0d029a;
        public static final int layout_7f0d029b = 0x7f0d029b;
        public static final int layout_7f0d029c = 0x7f0d029c;
        public static final int layout_7f0d02b8 = 0x7f0d02b8;
        public static final int layout_7f0d02b9 = 0x7f0d02b9;
        public static final int layout_7f0d02d3 = 0x7f0d02d3;
        public static final int layout_7f0d02d4 = 0x7f0d02d4;
        public static final int layout_7f0d02d5 = 0x7f0d02d5;
        public static final int layout_7f0d02df = 0x7f0d02df;
        public static final int layout_7f0d02e0 = 0x7f0d02e0;
        /**
         * Run of five, 0x7f0d02ef to 0x7f0d02f3.
         */
        public static final int layout_7f0d02ef = 0x7f0d02ef;
        public static final int layout_7f0d02f0 = 0x7f0d02f0;
        public static final int layout_7f0d02f1 = 0x7f0d02f1;
        public static final int layout_7f0d02f2 = 0x7f0d02f2;
        public static final int layout_7f0d02f3 = 0x7f0d02f3;
        public static final int layout_7f0d045b = 0x7f0d045b;
        public static final int layout_7f0d0477 = 0x7f0d0477;
        public static final int layout_7f0d04e4 = 0x7f0d04e4;

        /**
         * Named layouts. Several Java names differ from the R.layout name they read: activityWeb
         * reads activity_ofw_web, customActionBar reads ofw_custom_action_bar, listPagerFragment
         * reads fragment_ofw_list_pager and tagView reads item_tag. To find the XML behind one of
         * these, search by the R name on the right, not by the constant's own name.
         */
        public static final int activityWeb = R.layout.activity_ofw_web;
        public static final int activity_ofw_detail = R.layout.activity_ofw_detail;
        public static final int activity_ofw_list = R.layout.activity_ofw_list;
        /**
         * customActionBar and custom_action_bar point at two different layouts,
         * ofw_custom_action_bar and custom_action_bar; renew_action_bar further down is a third.
         */
        public static final int customActionBar = R.layout.ofw_custom_action_bar;
        public static final int custom_action_bar = R.layout.custom_action_bar;
        public static final int custom_dialog = R.layout.custom_dialog;
        public static final int fragment_ofw_detail = R.layout.fragment_ofw_detail;
        public static final int fragment_web = R.layout.fragment_web;
        public static final int item_notice_detail = R.layout.item_notice_detail;
        public static final int listPagerFragment = R.layout.fragment_ofw_list_pager;
        public static final int new_item_tabbar = R.layout.new_item_tabbar;
        public static final int fragment_renew_detail = R.layout.fragment_renew_detail;
        public static final int renew_action_bar = R.layout.renew_action_bar;
        public static final int popup_ad_item = R.layout.popup_ad_item;
        public static final int popup_image_item = R.layout.popup_image_item;
        public static final int tagView = R.layout.item_tag;

        private Layout2() {}
    }

    /** @noinspection unused */
    public static final class Drawable2 {
        /**
         * Literal drawable ids, named drawable_ plus their own hex and all starting with 0x7f08.
         * The first twenty, 0x7f0800dd through 0x7f0800f0 (0xf0 - 0xdd + 1 = 20), are consecutive;
         * 0x7f0800f1 to 0x7f0800f4 are absent, so the pair that follows starts at 0x7f0800f5.
         */
        public static final int drawable_7f0800dd = 0x7f0800dd;
        public static final int drawable_7f0800de = 0x7f0800de;
        public static final int drawable_7f0800df = 0x7f0800df;
        public static final int drawable_7f0800e0 = 0x7f0800e0;
        public static final int drawable_7f0800e1 = 0x7f0800e1;
        public static final int drawable_7f0800e2 = 0x7f0800e2;
        public static final int drawable_7f0800e3 = 0x7f0800e3;
        public static final int drawable_7f0800e4 = 0x7f0800e4;
        public static final int drawable_7f0800e5 = 0x7f0800e5;
        public static final int drawable_7f0800e6 = 0x7f0800e6;
        public static final int drawable_7f0800e7 = 0x7f0800e7;
        public static final int drawable_7f0800e8 = 0x7f0800e8;
        public static final int drawable_7f0800e9 = 0x7f0800e9;
        public static final int drawable_7f0800ea = 0x7f0800ea;
        public static final int drawable_7f0800eb = 0x7f0800eb;
        public static final int drawable_7f0800ec = 0x7f0800ec;
        public static final int drawable_7f0800ed = 0x7f0800ed;
        public static final int drawable_7f0800ee = 0x7f0800ee;
        public static final int drawable_7f0800ef = 0x7f0800ef;
        public static final int drawable_7f0800f0 = 0x7f0800f0;
        public static final int drawable_7f0800f5 = 0x7f0800f5;
        public static final int drawable_7f0800f6 = 0x7f0800f6;
        public static final int drawable_7f0801bc = 0x7f0801bc;
        public static final int drawable_7f0801c9 = 0x7f0801c9;
        public static final int drawable_7f0801ca = 0x7f0801ca;
        public static final int drawable_7f0801d4 = 0x7f0801d4;
        public static final int drawable_7f0801d5 = 0x7f0801d5;
        public static final int drawable_7f0801d6 = 0x7f0801d6;
        public static final int drawable_7f080210 = 0x7f080210;
        public static final int drawable_7f080211 = 0x7f080211;
        public static final int drawable_7f080212 = 0x7f080212;
        public static final int drawable_7f080216 = 0x7f080216;
        public static final int drawable_7f080217 = 0x7f080217;
        public static final int drawable_7f080218 = 0x7f080218;
        public static final int drawable_7f08026e = 0x7f08026e;
        public static final int drawable_7f08026f = 0x7f08026f;
        public static final int drawable_7f080270 = 0x7f080270;
        public static final int drawable_7f08031e = 0x7f08031e;
        public static final int drawable_7f08031f = 0x7f08031f;
        public static final int drawable_7f080329 = 0x7f080329;
        public static final int drawable_7f08032b = 0x7f08032b;
        public static final int drawable_7f08032c = 0x7f08032c;
        public static final int drawable_7f08032d = 0x7f08032d;
        public static final int drawable_7f080331 = 0x7f080331;
        public static final int drawable_7f080332 = 0x7f080332;
        public static final int drawable_7f080333 = 0x7f080333;
        public static final int drawable_7f080334 = 0x7f080334;
        public static final int drawable_7f080335 = 0x7f080335;
        public static final int drawable_7f080336 = 0x7f080336;
        public static final int drawable_7f080353 = 0x7f080353;
        public static final int drawable_7f080358 = 0x7f080358;
        public static final int drawable_7f080366 = 0x7f080366;
        public static final int drawable_7f080367 = 0x7f080367;
        public static final int drawable_7f080716 = 0x7f080716;
        public static final int drawable_7f080717 = 0x7f080717;
        public static final int drawable_7f08071c = 0x7f08071c;
        public static final int drawable_7f08071d = 0x7f08071d;
        public static final int drawable_7f08071e = 0x7f08071e;
        public static final int drawable_7f08071f = 0x7f08071f;
        public static final int drawable_7f080720 = 0x7f080720;
        public static final int drawable_7f080735 = 0x7f080735;
        public static final int drawable_7f0807a0 = 0x7f0807a0;
        public static final int drawable_7f0807a7 = 0x7f0807a7;
        /**
         * Run of twelve, 0x7f0807b1 to 0x7f0807bc (0xbc - 0xb1 + 1 = 12).
         */
        public static final int drawable_7f0807b1 = 0x7f0807b1;
        public static final int drawable_7f0807b2 = 0x7f0807b2;
        public static final int drawable_7f0807b3 = 0x7f0807b3;
        public static final int drawable_7f0807b4 = 0x7f0807b4;
        public static final int drawable_7f0807b5 = 0x7f0807b5;
        public static final int drawable_7f0807b6 = 0x7f0807b6;
        public static final int drawable_7f0807b7 = 0x7f0807b7;
        public static final int drawable_7f0807b8 = 0x7f0807b8;
        public static final int drawable_7f0807b9 = 0x7f0807b9;
        public static final int drawable_7f0807ba = 0x7f0807ba;
        public static final int drawable_7f0807bb = 0x7f0807bb;
        public static final int drawable_7f0807bc = 0x7f0807bc;
        /**
         * Run of six, 0x7f0807d7 to 0x7f0807dc, followed by the pair 0x7f0807e5 and 0x7f0807e6.
         */
        public static final int drawable_7f0807d7 = 0x7f0807d7;
        public static final int drawable_7f0807d8 = 0x7f0807d8;
        public static final int drawable_7f0807d9 = 0x7f0807d9;
        public static final int drawable_7f0807da = 0x7f0807da;
        public static final int drawable_7f0807db = 0x7f0807db;
        public static final int drawable_7f0807dc = 0x7f0807dc;
        public static final int drawable_7f0807e5 = 0x7f0807e5;
        public static final int drawable_7f0807e6 = 0x7f0807e6;
        /**
         * The last five literals, 0x7f080825 to 0x7f080829, are consecutive.
         */
        public static final int drawable_7f080825 = 0x7f080825;
        public static final int drawable_7f080826 = 0x7f080826;
        public static final int drawable_7f080827 = 0x7f080827;
        public static final int drawable_7f080828 = 0x7f080828;
        public static final int drawable_7f080829 = 0x7f080829;

        /**
         * Named drawables, each read from R.drawable. The enabled and disabled names come in
         * pairs, one for the action button and one for the plain button background, plus a
         * completed and a not-completed icon; each member of a pair reads its own R.drawable
         * field.
         */
        public static final int action_button_disabled = R.drawable.action_button_disabled;
        public static final int action_button_enabled = R.drawable.action_button_enabled;
        public static final int bg_button_disabled = R.drawable.bg_button_disabled;
        public static final int bg_button_enabled = R.drawable.bg_button_enabled;
        /**
         * Reads R.drawable.default_image. The Java name is camel-case while the resource name uses
         * underscores, so a search by either name alone misses the other.
         */
        public static final int defaultImage = R.drawable.default_image;
        public static final int ic_completed = R.drawable.ic_completed;
        public static final int ic_not_completed = R.drawable.ic_not_completed;

        private Drawable2() {}
    }

    /** @noinspection unused */
    public static final class Style {
        /**
         * Literal style ids, each named style_ plus its own hex and all starting with 0x7f14. The
         * first eleven, 0x7f140000 through 0x7f14000a, are consecutive; the rest are spread out up
         * to 0x7f140575.
         */
        public static final int style_7f140000 = 0x7f140000;
        public static final int style_7f140001 = 0x7f140001;
        public static final int style_7f140002 = 0x7f140002;
        public static final int style_7f140003 = 0x7f140003;
        public static final int style_7f140004 = 0x7f140004;
        public static final int style_7f140005 = 0x7f140005;
        public static final int style_7f140006 = 0x7f140006;
        public static final int style_7f140007 = 0x7f140007;
        public static final int style_7f140008 = 0x7f140008;
        public static final int style_7f140009 = 0x7f140009;
        public static final int style_7f14000a = 0x7f14000a;
        public static final int style_7f140252 = 0x7f140252;
        public static final int style_7f1402ad = 0x7f1402ad;
        public static final int style_7f140327 = 0x7f140327;
        public static final int style_7f140452 = 0x7f140452;
        public static final int style_7f14055a = 0x7f14055a;
        public static final int style_7f140575 = 0x7f140575;

        public static final int alertMessage = R.string.alertMessage;

        private Style() {}
    }

    /** @noinspection unused */
    public static final class String {
        /**
         * Inside Resources2 and its nested classes, the simple name String means this holder, not
         * java.lang.String, because a member class hides the implicitly imported type within the
         * enclosing class. Any field or method added there that deals in text must write
         * java.lang.String in full. The literals that follow are named string_ plus their own hex
         * and start with 0x7f13; the first five, 0x7f13003d through 0x7f130041, are consecutive.
         */
        public static final int string_7f13003d = 0x7f13003d;
        public static final int string_7f13003e = 0x7f13003e;
        public static final int string_7f13003f = 0x7f13003f;
        public static final int string_7f130040 = 0x7f130040;
        public static final int string_7f130041 = 0x7f130041;
        public static final int string_7f130064 = 0x7f130064;

        public static final int dialog_theme = R.style.dialog_theme;
        public static final int offerwall_theme = R.style.offerwall_theme;

        private String() {}
    }

    /** @noinspection unused */
    public static final class Dimen {
        /**
         * Literal dimension ids, named dimen_ plus their own hex and all starting with 0x7f07. The
         * first fifteen, 0x7f070052 through 0x7f070060 (0x60 - 0x52 + 1 = 15), are consecutive,
         * and the last three, 0x7f070803 to 0x7f070805, form a second run.
         */
        public static final int dimen_7f070052 = 0x7f070052;
        public static final int dimen_7f070053 = 0x7f070053;
        public static final int dimen_7f070054 = 0x7f070054;
        public static final int dimen_7f070055 = 0x7f070055;
        public static final int dimen_7f070056 = 0x7f070056;
        public static final int dimen_7f070057 = 0x7f070057;
        public static final int dimen_7f070058 = 0x7f070058;
        public static final int dimen_7f070059 = 0x7f070059;
        public static final int dimen_7f07005a = 0x7f07005a;
        public static final int dimen_7f07005b = 0x7f07005b;
        public static final int dimen_7f07005c = 0x7f07005c;
        public static final int dimen_7f07005d = 0x7f07005d;
        public static final int dimen_7f07005e = 0x7f07005e;
        public static final int dimen_7f07005f = 0x7f07005f;
        public static final int dimen_7f070060 = 0x7f070060;
        public static final int dimen_7f070064 = 0x7f070064;
        public static final int dimen_7f070162 = 0x7f070162;
        public static final int dimen_7f0701de = 0x7f0701de;
        public static final int dimen_7f070803 = 0x7f070803;
        public static final int dimen_7f070804 = 0x7f070804;
        public static final int dimen_7f070805 = 0x7f070805;

        /**
         * Holds the id of a dimension resource, not a size; turning it into pixels takes a call
         * such as Resources.getDimensionPixelSize. Using the int directly as a margin would apply
         * a pixel count equal to the id itself rather than the declared size.
         */
        public static final int notice_item_margin_bottom = R.dimen.notice_item_margin_bottom;

        private Dimen() {}
    }

    /** @noinspection unused */
    public static final class Color2 {
        /**
         * Literal colour ids, named color_ plus their own hex and all starting with 0x7f06. Two
         * long runs make up most of the block: 0x7f06001b to 0x7f06002f, which is 0x2f - 0x1b + 1
         * = 21 values, and further down 0x7f06006e to 0x7f0600b8, which is 0xb8 - 0x6e + 1 = 75
         * values.
         */
        public static final int color_7f06001b = 0x7f06001b;
        public static final int color_7f06001c = 0x7f06001c;
        public static final int color_7f06001d = 0x7f06001d;
        public static final int color_7f06001e = 0x7f06001e;
        public static final int color_7f06001f = 0x7f06001f;
        public static final int color_7f060020 = 0x7f060020;
        public static final int color_7f060021 = 0x7f060021;
        public static final int color_7f060022 = 0x7f060022;
        public static final int color_7f060023 = 0x7f060023;
        public static final int color_7f060024 = 0x7f060024;
        public static final int color_7f060025 = 0x7f060025;
        public static final int color_7f060026 = 0x7f060026;
        public static final int color_7f060027 = 0x7f060027;
        public static final int color_7f060028 = 0x7f060028;
        public static final int color_7f060029 = 0x7f060029;
        public static final int color_7f06002a = 0x7f06002a;
        public static final int color_7f06002b = 0x7f06002b;
        public static final int color_7f06002c = 0x7f06002c;
        public static final int color_7f06002d = 0x7f06002d;
        public static final int color_7f06002e = 0x7f06002e;
        public static final int color_7f06002f = 0x7f06002f;
        /**
         * The pair 0x7f06003b and 0x7f06003c sits between the two long runs.
         */
        public static final int color_7f06003b = 0x7f06003b;
        public static final int color_7f06003c = 0x7f06003c;
        public static final int color_7f06006e = 0x7f06006e;
        public static final int color_7f06006f = 0x7f06006f;
        public static final int color_7f060070 = 0x7f060070;
        public static final int color_7f060071 = 0x7f060071;
        public static final int color_7f060072 = 0x7f060072;
        public static final int color_7f060073 = 0x7f060073;
        public static final int color_7f060074 = 0x7f060074;
        public static final int color_7f060075 = 0x7f060075;
        public static final int color_7f060076 = 0x7f060076;
        public static final int color_7f060077 = 0x7f060077;
        public static final int color_7f060078 = 0x7f060078;
        public static final int color_7f060079 = 0x7f060079;
        public static final int color_7f06007a = 0x7f06007a;
        public static final int color_7f06007b = 0x7f06007b;
        public static final int color_7f06007c = 0x7f06007c;
        public static final int color_7f06007d = 0x7f06007d;
        public static final int color_7f06007e = 0x7f06007e;
        public static final int color_7f06007f = 0x7f06007f;
        public static final int color_7f060080 = 0x7f060080;
        public static final int color_7f060081 = 0x7f060081;
        public static final int color_7f060082 = 0x7f060082;
        public static final int color_7f060083 = 0x7f060083;
        public static final int color_7f060084 = 0x7f060084;
        public static final int color_7f060085 = 0x7f060085;
        public static final int color_7f060086 = 0x7f060086;
        public static final int color_7f060087 = 0x7f060087;
        public static final int color_7f060088 = 0x7f060088;
        public static final int color_7f060089 = 0x7f060089;
        public static final int color_7f06008a = 0x7f06008a;
        public static final int color_7f06008b = 0x7f06008b;
        public static final int color_7f06008c = 0x7f06008c;
        public static final int color_7f06008d = 0x7f06008d;
        public static final int color_7f06008e = 0x7f06008e;
        public static final int color_7f06008f = 0x7f06008f;
        public static final int color_7f060090 = 0x7f060090;
        public static final int color_7f060091 = 0x7f060091;
        public static final int color_7f060092 = 0x7f060092;
        public static final int color_7f060093 = 0x7f060093;
        public static final int color_7f060094 = 0x7f060094;
        public static final int color_7f060095 = 0x7f060095;
        public static final int color_7f060096 = 0x7f060096;
        public static final int color_7f060097 = 0x7f060097;
        public static final int color_7f060098 = 0x7f060098;
        public static final int color_7f060099 = 0x7f060099;
        public static final int color_7f06009a = 0x7f06009a;
        public static final int color_7f06009b = 0x7f06009b;
        public static final int color_7f06009c = 0x7f06009c;
        public static final int color_7f06009d = 0x7f06009d;
        public static final int color_7f06009e = 0x7f06009e;
        public static final int color_7f06009f = 0x7f06009f;
        public static final int color_7f0600a0 = 0x7f0600a0;
        public static final int color_7f0600a1 = 0x7f0600a1;
        public static final int color_7f0600a2 = 0x7f0600a2;
        public static final int color_7f0600a3 = 0x7f0600a3;
        public static final int color_7f0600a4 = 0x7f0600a4;
        public static final int color_7f0600a5 = 0x7f0600a5;
        public static final int color_7f0600a6 = 0x7f0600a6;
        public static final int color_7f0600a7 = 0x7f0600a7;
        public static final int color_7f0600a8 = 0x7f0600a8;
        public static final int color_7f0600a9 = 0x7f0600a9;
        public static final int color_7f0600aa = 0x7f0600aa;
        public static final int color_7f0600ab = 0x7f0600ab;
        public static final int color_7f0600ac = 0x7f0600ac;
        public static final int color_7f0600ad = 0x7f0600ad;
        public static final int color_7f0600ae = 0x7f0600ae;
        public static final int color_7f0600af = 0x7f0600af;
        public static final int color_7f0600b0 = 0x7f0600b0;
        public static final int color_7f0600b1 = 0x7f0600b1;
        public static final int color_7f0600b2 = 0x7f0600b2;
        public static final int color_7f0600b3 = 0x7f0600b3;
        public static final int color_7f0600b4 = 0x7f0600b4;
        public static final int color_7f0600b5 = 0x7f0600b5;
        public static final int color_7f0600b6 = 0x7f0600b6;
        public static final int color_7f0600b7 = 0x7f0600b7;
        public static final int color_7f0600b8 = 0x7f0600b8;
        /**
         * After the 75-value run the values scatter: seven more, up to 0x7f0606c0, the highest
         * literal colour.
         */
        public static final int color_7f06027b = 0x7f06027b;
        public static final int color_7f06027e = 0x7f06027e;
        public static final int color_7f0602bf = 0x7f0602bf;
        public static final int color_7f0602c0 = 0x7f0602c0;
        public static final int color_7f0602e1 = 0x7f0602e1;
        public static final int color_7f060662 = 0x7f060662;
        public static final int color_7f0606c0 = 0x7f0606c0;

        /**
         * Named colours, each read from R.color. These ints are resource ids, not ARGB colours: a
         * colour value comes from a call such as ContextCompat.getColor(context, id), and passing
         * the id straight to setTextColor or setBackgroundColor would paint whatever colour its
         * bits spell. Four enabled/disabled pairs follow (action_text, background, button_text,
         * text_button); button_text_* and text_button_* are distinct pairs despite using the same
         * words.
         */
        public static final int action_text_disabled = R.color.action_text_disabled;
        public static final int action_text_enabled = R.color.action_text_enabled;
        public static final int background_disabled = R.color.background_disabled;
        public static final int background_enabled = R.color.background_enabled;
        public static final int button_text_disabled = R.color.button_text_disabled;
        public static final int button_text_enabled = R.color.button_text_enabled;
        public static final int compact_positive_background = R.color.compact_positive_background;
        public static final int compact_positive_text = R.color.compact_positive_text;
        /**
         * Four tab bar colours; the selected and unselected text colours read separate R.color
         * fields.
         */
        public static final int tabbar_background = R.color.tabbar_background;
        public static final int tabbar_divider = R.color.tabbar_divider;
        public static final int tabbar_text_selected = R.color.tabbar_text_selected;
        public static final int tabbar_text_unselected = R.color.tabbar_text_unselected;
        public static final int text_button_disabled = R.color.text_button_disabled;
        public static final int text_button_enabled = R.color.text_button_enabled;

        private Color2() {}
    }

    /** @noinspection unused */
    public static final class Attr {
        /**
         * Literal attribute ids, named attr_ plus their own hex and all starting with 0x7f04. Each
         * of the twelve reappears in a Styleable array: the eight from 0x7f04011d to 0x7f040124
         * make up styleable_7f04011d, 0x7f040221 and 0x7f040224 sit in styleable_01010171, and
         * 0x7f040635 and 0x7f040636 make up styleable_7f040635.
         */
        public static final int attr_7f04011d = 0x7f04011d;
        public static final int attr_7f04011e = 0x7f04011e;
        public static final int attr_7f04011f = 0x7f04011f;
        public static final int attr_7f040120 = 0x7f040120;
        public static final int attr_7f040121 = 0x7f040121;
        public static final int attr_7f040122 = 0x7f040122;
        public static final int attr_7f040123 = 0x7f040123;
        public static final int attr_7f040124 = 0x7f040124;
        public static final int attr_7f040221 = 0x7f040221;
        public static final int attr_7f040224 = 0x7f040224;
        public static final int attr_7f040635 = 0x7f040635;
        public static final int attr_7f040636 = 0x7f040636;

        private Attr() {}
    }

    /** @noinspection unused */
    public static final class Styleable {

        /**
         * Styleable naming: an array styleable_X lists attribute ids, and each styleable_X_Y holds
         * the position of Y inside that array. For instance, styleable_01010171_7f040224 is 2, and
         * element 2 of styleable_01010171 is 0x7f040224. After
         * Context.obtainStyledAttributes(attrs, styleable_01010171), the returned TypedArray is
         * indexed the same way, so index 2 reads attribute 0x7f040224. Inserting, removing or
         * reordering an array element without renumbering its index constants would make them read
         * the wrong attribute. The first element, 0x01010171, has no entry in Attr.
         */
        public static final int styleable_01010171_01010171 = 0;
        public static final int styleable_01010171_7f040221 = 1;
        public static final int styleable_01010171_7f040224 = 2;
        /**
         * Three ids in ascending order; the index constants above give them positions 0, 1 and 2
         * in that order.
         */
        public static final int[] styleable_01010171 = {
            0x01010171,
            0x7f040221,
            0x7f040224
        };

        /**
         * Eight indices, 0 through 7, one for each attribute from 0x7f04011d to 0x7f040124. Each
         * index equals the attribute's last digits minus 0x11d; for example, 0x7f040121 gives
         * 0x121 - 0x11d = 4, the value of styleable_7f04011d_7f040121.
         */
        public static final int styleable_7f04011d_7f04011d = 0;
        public static final int styleable_7f04011d_7f04011e = 1;
        public static final int styleable_7f04011d_7f04011f = 2;
        public static final int styleable_7f04011d_7f040120 = 3;
        public static final int styleable_7f04011d_7f040121 = 4;
        public static final int styleable_7f04011d_7f040122 = 5;
        public static final int styleable_7f04011d_7f040123 = 6;
        public static final int styleable_7f04011d_7f040124 = 7;
        /**
         * The element order must match the indices above: element 4 here is 0x7f040121, the
         * element that styleable_7f04011d_7f040121 = 4 points at.
         */
        public static final int[] styleable_7f04011d = {
            0x7f04011d,
            0x7f04011e,
            0x7f04011f,
            0x7f040120,
            0x7f040121,
            0x7f040122,
            0x7f040123,
            0x7f040124
        };

        /**
         * Two-entry styleable: in a TypedArray obtained with styleable_7f040635, index 0 reads
         * 0x7f040635 and index 1 reads 0x7f040636.
         */
        public static final int styleable_7f040635_7f040635 = 0;
        public static final int styleable_7f040635_7f040636 = 1;
        public static final int[] styleable_7f040635 = {
            0x7f040635,
            0x7f040636
        };

        private Styleable() {}
    }

    /** Named members that the offerwall's views read, each the value of the resource of that name. */
    public static final class Id2 {
        /**
         * Reads the same R.id field as Id.title_text, so the two constants are equal;
         * title_text_item and under_line appear only in this holder.
         */
        public static final int title_text = R.id.title_text;
        public static final int title_text_item = R.id.title_text_item;
        public static final int under_line = R.id.under_line;

        private Id2() {}
    }

    /** Named members that the offerwall's views read, each the value of the resource of that name. */
    public static final class Layout {
        /**
         * Unlike Layout2, this holder has only named members. sortSpinnerItem and
         * sortSpinnerDropdownItem read item_sort_spinner and item_sort_spinner_dropdown; their
         * Java names put sort first, while the resource names put item first.
         */
        public static final int default_error_view = R.layout.default_error_view;
        public static final int default_network_error_view = R.layout.default_network_error_view;
        public static final int default_prepare_view = R.layout.default_prepare_view;
        public static final int fragment_brand_list = R.layout.fragment_brand_list;
        public static final int layout_container_view = R.layout.layout_container_view;
        public static final int sortSpinnerDropdownItem = R.layout.item_sort_spinner_dropdown;
        public static final int sortSpinnerItem = R.layout.item_sort_spinner;

        private Layout() {}
    }

    /** Named members that the offerwall's views read, each the value of the resource of that name. */
    public static final class Drawable {
        /**
         * The only named drawable outside Drawable2; it reads R.drawable.divider.
         */
        public static final int divider = R.drawable.divider;

        private Drawable() {}
    }
}
