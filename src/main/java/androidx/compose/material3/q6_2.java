/*
 * Builds thirty composable lambda wrappers once, during class initialization, and hands them out
 * through instance getters on the shared object a_6. Each wrapper comes from one
 * ComposableLambdaKt.composableLambdaInstance call with a key, false as the second argument, and
 * the single instance of one nested body class. The wrapper fields are assigned only in their
 * initializers, so a getter returns the same object on every call. Getters are named after the
 * body's class suffix, not after the field: a() to z() serve q6_2$a to q6_2$z, and A() to D()
 * serve q6_2$a0 to q6_2$d0.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.function.Function2;
import app.function.Function3;

import org.jetbrains.annotations.NotNull;

// Singleton composable lambdas referenced from AppBar.kt, each keyed for composition tracing.
public final class q6_2 {

    /**
     * Callers reach the getters through this object. Every field is static, so the class has no
     * per-instance state and any instance would return the same wrappers.
     */
    @NotNull
    public static final q6_2 a_6 = new q6_2();

    /**
     * Function2 fields take (Composer, changed); Function3 fields take an RowScope scope before those two. The
     * key, -944449303 here, must equal the one passed to traceEventStart inside q6_2$t, or traces
     * stop matching this holder.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> b_5 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -944449303,
            false,
            q6_2$t.a
    );

    /**
     * Row-content wrapper around q6_2$d0. It is handed out by D(), not by d().
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> c_4 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            917296843,
            false,
            q6_2$d0.a
    );

    /**
     * Wraps q6_2$c0 and is handed out by C(), not by c().
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> d_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            657782987,
            false,
            q6_2$c0.a
    );

    /**
     * Row-content wrapper around q6_2$d; d() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> e_4 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1270442071,
            false,
            q6_2$d.a
    );

    /**
     * Wraps q6_2$y; y() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> f_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1866429650,
            false,
            q6_2$y.a
    );

    /**
     * Row-content wrapper around q6_2$n; n() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> g_4 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -541682128,
            false,
            q6_2$n.a
    );

    /**
     * Wraps q6_2$b0 and is handed out by B(), not by b().
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> h_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            575301698,
            false,
            q6_2$b0.a
    );

    /**
     * Row-content wrapper around q6_2$o; o() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> i_4 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -643931612,
            false,
            q6_2$o.a
    );

    /**
     * Wraps q6_2$b; b() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> j_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1168245838,
            false,
            q6_2$b.a
    );

    /**
     * Row-content wrapper around q6_2$f; f() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> k_4 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1401945836,
            false,
            q6_2$f.a
    );

    /**
     * Wraps q6_2$v; v() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> l_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1152131198,
            false,
            q6_2$v.a
    );

    /**
     * Row-content wrapper around q6_2$g; g() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> m_4 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1707954976,
            false,
            q6_2$g.a
    );

    /**
     * Wraps q6_2$l; l() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> n_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -229000834,
            false,
            q6_2$l.a
    );

    /**
     * Row-content wrapper around q6_2$e; e() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> o_3 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1276513184,
            false,
            q6_2$e.a
    );

    /**
     * Wraps q6_2$i; i() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> p_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -185842620,
            false,
            q6_2$i.a
    );

    /**
     * Row-content wrapper around q6_2$u; u() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> q_3 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            1113419554,
            false,
            q6_2$u.a
    );

    /**
     * Wraps q6_2$s; s() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> r_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -790317886,
            false,
            q6_2$s.a
    );

    /**
     * Wraps q6_2$j; j() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> s_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1926007989,
            false,
            q6_2$j.a
    );

    /**
     * Wraps q6_2$q; q() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> t_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -699106370,
            false,
            q6_2$q.a
    );

    /**
     * Row-content wrapper around q6_2$w; w() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> u_3 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            1702484764,
            false,
            q6_2$w.a
    );

    /**
     * Wraps q6_2$c; c() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> v_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1230986050,
            false,
            q6_2$c.a
    );

    /**
     * Row-content wrapper around q6_2$z; z() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> w_3 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            1921811868,
            false,
            q6_2$z.a
    );

    /**
     * Wraps q6_2$r; r() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> x_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -780193532,
            false,
            q6_2$r.a
    );

    /**
     * Row-content wrapper around q6_2$h; h() returns it.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> y_3 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1846660506,
            false,
            q6_2$h.a
    );

    /**
     * Wraps q6_2$p; p() returns it.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> z_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -661145402,
            false,
            q6_2$p.a
    );

    /**
     * Field A wraps q6_2$a and is returned by a(). The getter A() returns E instead.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> A = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1113422563,
            false,
            q6_2$a.a
    );

    /**
     * Field B wraps q6_2$x and is returned by x(). The getter B() returns h_4 instead.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> B = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1767216677,
            false,
            q6_2$x.a
    );

    /**
     * Field C wraps the row-content body q6_2$m and is returned by m(). The getter C() returns d_4
     * instead.
     */
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> C = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -470693625,
            false,
            q6_2$m.a
    );

    /**
     * Field D wraps q6_2$k, whose body is marked for the UI applier, and is returned by k(). The
     * getter D() returns c_4 instead.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> D = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -2101264077,
            false,
            q6_2$k.a
    );

    /**
     * Field E wraps q6_2$a0, whose body is marked for the UI applier, and is returned by A().
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> E = (Function2) ComposableLambdaKt.composableLambdaInstance(
            37575796,
            false,
            q6_2$a0.a
    );


    /**
     * The capital getters pair with the nested classes that end in 0. A() therefore yields the
     * wrapper of q6_2$a0, not field A.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> A() {
        return E;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> B() {
        return h_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> C() {
        return d_4;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> D() {
        return c_4;
    }

    /**
     * Returns field A, the wrapper of q6_2$a. Renaming a field here would not change which getter
     * a caller must use.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> a() {
        return A;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> b() {
        return j_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> c() {
        return v_3;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> d() {
        return e_4;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> e() {
        return o_3;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> f() {
        return k_4;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> g() {
        return m_4;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> h() {
        return y_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> i() {
        return p_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> j() {
        return s_3;
    }

    /**
     * Returns field D, even though D() exists. Callers needing q6_2$k must use k().
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> k() {
        return D;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> l() {
        return n_3;
    }

    /**
     * Returns field C, a Function3. Call it with a RowScope first, then the Composer and changed.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> m() {
        return C;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> n() {
        return g_4;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> o() {
        return i_4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> p() {
        return z_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> q() {
        return t_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> r() {
        return x_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> s() {
        return r_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> t() {
        return b_5;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> u() {
        return q_3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> v() {
        return l_4;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> w() {
        return u_3;
    }

    /**
     * Returns field B, the wrapper of q6_2$x. B() returns the q6_2$b0 wrapper instead.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> x() {
        return B;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> y() {
        return f_4;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> z() {
        return w_3;
    }
}
