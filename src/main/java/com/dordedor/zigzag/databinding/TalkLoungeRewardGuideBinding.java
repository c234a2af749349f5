/*
 * Holds the views and three bindable variables of the reward guide layout: a text element, a
 * lounge info component and a click listener. It also provides static inflate and bind entry
 * points for R.layout.talk_lounge_reward_guide_layout. The setters are abstract and left to a
 * subclass, and the getters only return the protected fields, which are null until assigned.
 * Overloads without a component use DataBindingUtil's default component, and each path ends in
 * inflateInternal or the base bind with this layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent;
import com.dordedor.zigzag.paris.element.TextElement;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class TalkLoungeRewardGuideBinding extends ViewDataBinding {

    @NonNull
    public final ZButtonPrimaryLarge actionButton;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @Bindable
    protected TextElement textElement;

    @Bindable
    protected TalkLoungeInfoComponent infoComponent;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * View arguments are stored in parameter order as final fields. textView1 to textView3 share a
     * type, so a swapped argument would still compile.
     */
    protected TalkLoungeRewardGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZButtonPrimaryLarge actionButton, TextView textView1, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setTextElement(@Nullable TextElement textElement);

    public abstract void setInfoComponent(@Nullable TalkLoungeInfoComponent infoComponent);

    /**
     * A plain View.OnClickListener variable; nothing in this class attaches it to actionButton.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public TextElement getTextElement() {
        return textElement;
    }

    @Nullable
    public TalkLoungeInfoComponent getInfoComponent() {
        return infoComponent;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static TalkLoungeRewardGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalkLoungeRewardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TalkLoungeRewardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for this layout id.
        return (TalkLoungeRewardGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_reward_guide_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TalkLoungeRewardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TalkLoungeRewardGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_reward_guide_layout, null, false, component);
    }

    public static TalkLoungeRewardGuideBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TalkLoungeRewardGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (TalkLoungeRewardGuideBinding)bind(component, view, R.layout.talk_lounge_reward_guide_layout);
    }
}
