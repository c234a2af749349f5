/*
 * Subclass of ShopJoinHelperGuideView that injects its collaborators and click handlers through
 * AndroidAnnotations and moves show and dismiss onto the main thread. Each of the four
 * constructors runs initComponents, which creates an ActivityPresenter and fills shopManager,
 * joinManager and guideManager while this view's notifier is installed. The first onFinishInflate
 * notifies onViewChanged, which binds the denial and open buttons to onDenyClick and onOpenClick.
 * The show and dismiss overrides defer the superclass call through a Handler on the main looper.
 */
package com.dordedor.zigzag.ui.browser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.c.AccountManager;
import com.dordedor.zigzag.c.AdService;
import com.dordedor.zigzag.c.ShopManager;
import com.dordedor.zigzag.d.ActivityPresenter;

public final class ShopJoinHelperGuideView_
    extends ShopJoinHelperGuideView
    implements
        org.androidannotations.api.view.HasViews,
        org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Keeps the button binding to a single run even when onFinishInflate is reached twice.
     */
    private boolean hasFinishedInflate = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread calls show
     * or dismiss.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ShopJoinHelperGuideView_(Context context) {
        super(context);
        initComponents();
    }

    public ShopJoinHelperGuideView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponents();
    }

    public ShopJoinHelperGuideView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponents();
    }

    public ShopJoinHelperGuideView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initComponents();
    }

    /**
     * A view created in code never gets the framework's onFinishInflate call, so build makes that
     * call itself. The four overloads differ only in which constructor they use.
     */
    public static ShopJoinHelperGuideView build(Context context) {
        ShopJoinHelperGuideView_ instance = new ShopJoinHelperGuideView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (hasFinishedInflate == false) {
            hasFinishedInflate = true;
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initComponents() {
        // The presenter and managers are set while this view's notifier is current. Restoring
        // previousNotifier afterwards leaves the notifier of any outer construction as it was.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        presenter = new ActivityPresenter(getContext());
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        shopManager = ShopManager.getInstance_(getContext());
        joinManager = AccountManager.getInstance_(getContext());
        guideManager = AdService.getInstance_(getContext());
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static ShopJoinHelperGuideView build(Context context, AttributeSet attrs) {
        ShopJoinHelperGuideView_ instance = new ShopJoinHelperGuideView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ShopJoinHelperGuideView build(Context context, AttributeSet attrs, int defStyleAttr) {
        ShopJoinHelperGuideView_ instance = new ShopJoinHelperGuideView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static ShopJoinHelperGuideView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ShopJoinHelperGuideView_ instance = new ShopJoinHelperGuideView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        return ((T) this.findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // One local is reused for both buttons, and a missing id just leaves that button unbound.
        View _view = hasViews.internalFindViewById(R.id.denial_button);
        if (_view!= null) {
            _view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShopJoinHelperGuideView_.this.onDenyClick();
                }

            });
        }
        _view = hasViews.internalFindViewById(R.id.open_button);
        if (_view!= null) {
            _view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShopJoinHelperGuideView_.this.onOpenClick();
                }

            });
        }
    }

    // Runs the dismissal on the main thread
    @Override
    public void dismiss(final boolean animate) {
        // The call is always posted, even from the main thread, so the superclass dismiss runs on
        // a later loop pass rather than before this method returns. animate is captured as final
        // for the runnable.
        handler.post(new Runnable() {


            @Override
            public void run() {
                ShopJoinHelperGuideView_.super.dismiss(animate);
            }

        });
    }

    // Runs the display on the main thread
    @Override
    public void show(final String shopName) {
        // As with dismiss, shopName is captured and the superclass show runs later on the main
        // looper, so show and dismiss calls made in a given order run in that order.
        handler.post(new Runnable() {


            @Override
            public void run() {
                ShopJoinHelperGuideView_.super.show(shopName);
            }

        });
    }
}
