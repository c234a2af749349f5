/*
 * Binds a summary panel layout of 26 required views: two buttons, a divider, two ConstraintLayout
 * guidelines, a FlexboxLayout and twenty TextViews. inflate attaches the layout to a caller's
 * parent and binds from that parent. bind looks up each view in a fixed order and stops at the
 * first missing one, throwing with that view's resource name. When bind returns, every public
 * field refers to a found view. The fields are final and set once by the private constructor, so a
 * binding always describes the views that were present when it was built.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.buildinfo.R2;
import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayXSmall;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public final class SummaryPanelBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final View rootView;

    /**
     * buttonFirst and buttonSecond share a type, so only the lookup ids tell them apart.
     */
    @androidx.annotation.NonNull
    public final ZButtonTertiaryGrayXSmall buttonFirst;

    @androidx.annotation.NonNull
    public final ZButtonTertiaryGrayXSmall buttonSecond;

    @androidx.annotation.NonNull
    public final ZDividerHorizontal1 divider;

    /**
     * Guidelines are layout helpers for ConstraintLayout; they are found and checked like visible
     * views, so a layout without them fails to bind.
     */
    @androidx.annotation.NonNull
    public final Guideline guidelineStart;

    @androidx.annotation.NonNull
    public final Guideline guidelineEnd;

    /**
     * The FlexboxLayout is from the Google flexbox library, and its lookup comes right before
     * those of the twenty text views.
     */
    @androidx.annotation.NonNull
    public final FlexboxLayout flexLayout;

    /**
     * The twenty text views are all plain TextView and are numbered one to twenty in both their
     * field names and their ids, text_view1 to text_view20.
     */
    @androidx.annotation.NonNull
    public final TextView textView1;

    @androidx.annotation.NonNull
    public final TextView textView2;

    @androidx.annotation.NonNull
    public final TextView textView3;

    @androidx.annotation.NonNull
    public final TextView textView4;

    @androidx.annotation.NonNull
    public final TextView textView5;

    @androidx.annotation.NonNull
    public final TextView textView6;

    @androidx.annotation.NonNull
    public final TextView textView7;

    @androidx.annotation.NonNull
    public final TextView textView8;

    @androidx.annotation.NonNull
    public final TextView textView9;

    @androidx.annotation.NonNull
    public final TextView textView10;

    @androidx.annotation.NonNull
    public final TextView textView11;

    @androidx.annotation.NonNull
    public final TextView textView12;

    @androidx.annotation.NonNull
    public final TextView textView13;

    @androidx.annotation.NonNull
    public final TextView textView14;

    @androidx.annotation.NonNull
    public final TextView textView15;

    @androidx.annotation.NonNull
    public final TextView textView16;

    @androidx.annotation.NonNull
    public final TextView textView17;

    @androidx.annotation.NonNull
    public final TextView textView18;

    @androidx.annotation.NonNull
    public final TextView textView19;

    @androidx.annotation.NonNull
    public final TextView textView20;

    /**
     * Every parameter pairs by position with a field of the same name; the TextViews, the two
     * buttons and the two guidelines share types, so a misordered argument would compile and
     * quietly bind the wrong view.
     */
    private SummaryPanelBinding(@androidx.annotation.NonNull View rootView,
        @androidx.annotation.NonNull ZButtonTertiaryGrayXSmall buttonFirst,
        @androidx.annotation.NonNull ZButtonTertiaryGrayXSmall buttonSecond,
        @androidx.annotation.NonNull ZDividerHorizontal1 divider,
        @androidx.annotation.NonNull Guideline guidelineStart, @androidx.annotation.NonNull Guideline guidelineEnd,
        @androidx.annotation.NonNull FlexboxLayout flexLayout, @androidx.annotation.NonNull TextView textView1,
        @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull TextView textView3,
        @androidx.annotation.NonNull TextView textView4, @androidx.annotation.NonNull TextView textView5,
        @androidx.annotation.NonNull TextView textView6, @androidx.annotation.NonNull TextView textView7,
        @androidx.annotation.NonNull TextView textView8, @androidx.annotation.NonNull TextView textView9,
        @androidx.annotation.NonNull TextView textView10, @androidx.annotation.NonNull TextView textView11,
        @androidx.annotation.NonNull TextView textView12, @androidx.annotation.NonNull TextView textView13,
        @androidx.annotation.NonNull TextView textView14, @androidx.annotation.NonNull TextView textView15,
        @androidx.annotation.NonNull TextView textView16, @androidx.annotation.NonNull TextView textView17,
        @androidx.annotation.NonNull TextView textView18, @androidx.annotation.NonNull TextView textView19,
        @androidx.annotation.NonNull TextView textView20) {
      // Assignments only; the null checks were all done in bind before this constructor runs.
      this.rootView = rootView;
      this.buttonFirst = buttonFirst;
      this.buttonSecond = buttonSecond;
      this.divider = divider;
      this.guidelineStart = guidelineStart;
      this.guidelineEnd = guidelineEnd;
      this.flexLayout = flexLayout;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.textView10 = textView10;
      this.textView11 = textView11;
      this.textView12 = textView12;
      this.textView13 = textView13;
      this.textView14 = textView14;
      this.textView15 = textView15;
      this.textView16 = textView16;
      this.textView17 = textView17;
      this.textView18 = textView18;
      this.textView19 = textView19;
      this.textView20 = textView20;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
      return rootView;
    }

    @androidx.annotation.NonNull
    public static SummaryPanelBinding bind(@androidx.annotation.NonNull View rootView) {
      // Each lookup records its id so the failure message can name the missing view.
      int id;
      // The block ends in a return only if every check passes; any break falls through to the
      // exception, with id still set to the lookup that failed.
      missingId: {
        // Lookup order fixes which view is reported: if both buttons and text_view20 are absent,
        // the message names button_first, because the search stops at the first null.
        id = R2.Id.button_first;
        ZButtonTertiaryGrayXSmall buttonFirst = ViewFinder.findDescendantById(rootView, id);
        if (buttonFirst == null) {
          break missingId;
        }

        id = R2.Id.button_second;
        ZButtonTertiaryGrayXSmall buttonSecond = ViewFinder.findDescendantById(rootView, id);
        if (buttonSecond == null) {
          break missingId;
        }

        id = R2.Id.divider;
        ZDividerHorizontal1 divider = ViewFinder.findDescendantById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        // The start guideline is checked before the end guideline; if only guideline_end is
        // absent, id holds R2.Id.guideline_end when the block is left.
        id = R2.Id.guideline_start;
        Guideline guidelineStart = ViewFinder.findDescendantById(rootView, id);
        if (guidelineStart == null) {
          break missingId;
        }

        id = R2.Id.guideline_end;
        Guideline guidelineEnd = ViewFinder.findDescendantById(rootView, id);
        if (guidelineEnd == null) {
          break missingId;
        }

        // The flex layout is the last non-text lookup, so a failure here means the buttons,
        // divider and both guidelines were all found.
        id = R2.Id.flex_layout;
        FlexboxLayout flexLayout = ViewFinder.findDescendantById(rootView, id);
        if (flexLayout == null) {
          break missingId;
        }

        // The text view checks run in numeric order from 1 to 20; if text_view7 is missing, the
        // six before it have been found and none after it are looked up.
        id = R2.Id.text_view1;
        TextView textView1 = ViewFinder.findDescendantById(rootView, id);
        if (textView1 == null) {
          break missingId;
        }

        id = R2.Id.text_view2;
        TextView textView2 = ViewFinder.findDescendantById(rootView, id);
        if (textView2 == null) {
          break missingId;
        }

        id = R2.Id.text_view3;
        TextView textView3 = ViewFinder.findDescendantById(rootView, id);
        if (textView3 == null) {
          break missingId;
        }

        id = R2.Id.text_view4;
        TextView textView4 = ViewFinder.findDescendantById(rootView, id);
        if (textView4 == null) {
          break missingId;
        }

        id = R2.Id.text_view5;
        TextView textView5 = ViewFinder.findDescendantById(rootView, id);
        if (textView5 == null) {
          break missingId;
        }

        id = R2.Id.text_view6;
        TextView textView6 = ViewFinder.findDescendantById(rootView, id);
        if (textView6 == null) {
          break missingId;
        }

        id = R2.Id.text_view7;
        TextView textView7 = ViewFinder.findDescendantById(rootView, id);
        if (textView7 == null) {
          break missingId;
        }

        id = R2.Id.text_view8;
        TextView textView8 = ViewFinder.findDescendantById(rootView, id);
        if (textView8 == null) {
          break missingId;
        }

        id = R2.Id.text_view9;
        TextView textView9 = ViewFinder.findDescendantById(rootView, id);
        if (textView9 == null) {
          break missingId;
        }

        id = R2.Id.text_view10;
        TextView textView10 = ViewFinder.findDescendantById(rootView, id);
        if (textView10 == null) {
          break missingId;
        }

        id = R2.Id.text_view11;
        TextView textView11 = ViewFinder.findDescendantById(rootView, id);
        if (textView11 == null) {
          break missingId;
        }

        id = R2.Id.text_view12;
        TextView textView12 = ViewFinder.findDescendantById(rootView, id);
        if (textView12 == null) {
          break missingId;
        }

        id = R2.Id.text_view13;
        TextView textView13 = ViewFinder.findDescendantById(rootView, id);
        if (textView13 == null) {
          break missingId;
        }

        id = R2.Id.text_view14;
        TextView textView14 = ViewFinder.findDescendantById(rootView, id);
        if (textView14 == null) {
          break missingId;
        }

        id = R2.Id.text_view15;
        TextView textView15 = ViewFinder.findDescendantById(rootView, id);
        if (textView15 == null) {
          break missingId;
        }

        id = R2.Id.text_view16;
        TextView textView16 = ViewFinder.findDescendantById(rootView, id);
        if (textView16 == null) {
          break missingId;
        }

        id = R2.Id.text_view17;
        TextView textView17 = ViewFinder.findDescendantById(rootView, id);
        if (textView17 == null) {
          break missingId;
        }

        id = R2.Id.text_view18;
        TextView textView18 = ViewFinder.findDescendantById(rootView, id);
        if (textView18 == null) {
          break missingId;
        }

        id = R2.Id.text_view19;
        TextView textView19 = ViewFinder.findDescendantById(rootView, id);
        if (textView19 == null) {
          break missingId;
        }

        // This is the last required lookup; passing it means all 26 views were found.
        id = R2.Id.text_view20;
        TextView textView20 = ViewFinder.findDescendantById(rootView, id);
        if (textView20 == null) {
          break missingId;
        }

        // The arguments follow the constructor's parameter order exactly; adding or moving a view
        // means changing the field, the parameter list, this call and the lookup order together.
        return new SummaryPanelBinding(rootView, buttonFirst, buttonSecond, divider,
            guidelineStart, guidelineEnd, flexLayout, textView1, textView2, textView3, textView4,
            textView5, textView6, textView7, textView8, textView9, textView10, textView11,
            textView12, textView13, textView14, textView15, textView16, textView17, textView18,
            textView19, textView20);
      }
      // Only one id reaches the message, so a layout missing several views needs repeated fixes,
      // each revealed by a new call to bind.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static SummaryPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches the panel to parent, so getRoot returns the parent, and
      // all 26 lookups run from it.
      inflater.inflate(R2.Layout2.summary_panel, parent);
      return bind(parent);
    }
}
