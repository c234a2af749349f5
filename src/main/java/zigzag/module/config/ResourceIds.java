/*
 * Groups Android resource identifiers by kind into holder classes of int constants: drawables,
 * strings, colors, layouts, view ids and dimensions. Most entries are integer literals written
 * into this source, so they keep these exact values whatever happens to the generated resource
 * table; the descriptively named entries instead copy their values from the app's R class. The
 * outer class and every holder have private constructors, so they serve only as namespaces for
 * static fields.
 */
package zigzag.module.config;

public final class ResourceIds {

    private ResourceIds() {

    }

    /**
     * Eight literal drawable ids, a through h, plus two action button backgrounds read from R.
     */
    public static final class DrawableRes {

        public static final int a = 2131231183;

        public static final int b = 2131232963;

        public static final int c = 2131232964;

        public static final int d = 2131232965;

        public static final int e = 2131232966;

        public static final int f = 2131232967;

        public static final int g = 2131232968;

        public static final int h = 2131232969;

        /**
         * Both backgrounds come from R, so their values follow whatever the generated R class
         * holds.
         */
        public static final int bg_action_button_disabled = com.dordedor.zigzag.R.drawable.bg_action_button_disabled;
        public static final int bg_action_button_enabled = com.dordedor.zigzag.R.drawable.bg_action_button_enabled;

        private DrawableRes() {
        }

    }

    /**
     * Holds a single literal string id.
     */
    public static final class StringRes {

        public static final int a = 2132019086;

        private StringRes() {

        }

    }

    /**
     * Thirty-one literal color ids on one line, a through z, then A through E.
     */
    public static final class ColorRes {

        public static final int a = 2131099764, b = 2131099774, c = 2131099785, d = 2131099786, e = 2131099788, f = 2131099789, g = 2131099790, h = 2131099791, i = 2131099792, j = 2131099805, k = 2131099809, l = 2131099810, m = 2131099826, n = 2131099828, o = 2131099829, p = 2131099831, q = 2131099833, r = 2131099834, s = 2131099835, t = 2131099836, u = 2131099837, v = 2131099838, w = 2131099839, x = 2131099840, y = 2131099841, z = 2131099842, A = 2131099843, B = 2131099844, C = 2131099845, D = 2131099846, E = 2131099847;

        private ColorRes() {

        }

    }

    /**
     * Six literal layout ids, a through f, plus two layouts read from R.
     */
    public static final class LayoutRes {

        public static final int a = 2131558462, b = 2131559839, c = 2131559840, d = 2131559841, e = 2131559842, f = 2131559843;

        public static final int fragment_detail = com.dordedor.zigzag.R.layout.fragment_detail;
        public static final int view_toolbar = com.dordedor.zigzag.R.layout.view_toolbar;

        private LayoutRes() {

        }

    }

    /**
     * Forty-nine literal view ids, a through z and A through W, followed by five ids read from R.
     */
    public static final class IdRes {

        public static final int a = 2131362041;
        public static final int b = 2131362211;
        public static final int c = 2131362212;
        public static final int d = 2131362215;
        public static final int e = 2131362217;
        public static final int f = 2131362218;
        public static final int g = 2131362219;
        public static final int h = 2131362220;
        public static final int i = 2131362552;
        public static final int j = 2131362648;
        public static final int k = 2131362683;
        public static final int l = 2131362827;
        public static final int m = 2131362884;
        public static final int n = 2131362885;
        public static final int o = 2131362889;
        public static final int p = 2131362989;
        public static final int q = 2131362990;
        public static final int r = 2131362991;
        public static final int s = 2131363004;
        public static final int t = 2131363008;
        public static final int u = 2131363009;
        public static final int v = 2131363010;
        public static final int w = 2131363011;
        public static final int x = 2131363012;
        public static final int y = 2131363260;
        public static final int z = 2131363292;
        public static final int A = 2131363293;
        public static final int B = 2131363294;
        public static final int C = 2131363296;
        public static final int D = 2131363309;
        public static final int E = 2131363310;
        public static final int F = 2131363402;
        public static final int G = 2131363630;
        public static final int H = 2131363946;
        public static final int I = 2131363966;
        public static final int J = 2131363972;
        public static final int K = 2131363999;
        public static final int L = 2131364000;
        public static final int M = 2131364017;
        public static final int N = 2131364079;
        public static final int O = 2131364105;
        public static final int P = 2131364609;
        public static final int Q = 2131364884;
        /**
         * This int field is named R, so the R-backed ids below must keep the fully qualified class
         * name; a bare R.id inside this holder would resolve to this field and not compile.
         */
        public static final int R = 2131364909;
        public static final int S = 2131364911;
        public static final int T = 2131364912;
        public static final int U = 2131364983;
        public static final int V = 2131364984;
        public static final int W = 2131364985;

        public static final int btn_action = com.dordedor.zigzag.R.id.btn_action;
        public static final int btn_back = com.dordedor.zigzag.R.id.btn_back;
        public static final int btn_close = com.dordedor.zigzag.R.id.btn_close;
        public static final int iv_thumbnail = com.dordedor.zigzag.R.id.iv_thumbnail;
        public static final int tv_title = com.dordedor.zigzag.R.id.tv_title;

        private IdRes() {

        }

    }

    /**
     * Nine literal dimension ids, a through i.
     */
    public static final class DimenRes {

        public static final int a = 2131165268;

        public static final int b = 2131165271;
        public static final int c = 2131165272;
        public static final int d = 2131165276;
        public static final int e = 2131165277;
        public static final int f = 2131165278;
        public static final int g = 2131165279;
        public static final int h = 2131165280;
        public static final int i = 2131167238;

        private DimenRes() {

        }

    }

}
