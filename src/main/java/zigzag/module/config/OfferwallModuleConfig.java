/*
 * Supplies preset screen classes and labels through the overridden ScreenConfig getters, pointing
 * list, detail, support and web screens at the module's own or shared classes. Constructing it
 * also builds a fresh OfferwallConfig and installs it through the static Offerwall.setConfig, so
 * creating an instance changes library-wide settings. Each getter returns a mutable field that the
 * matching setter overwrites; null is accepted everywhere and nothing is synchronized.
 */
package zigzag.module.config;

import co.vellezo.offerwall.ListType;
import co.vellezo.offerwall.Offerwall;
import co.vellezo.offerwall.OfferwallConfig;
import co.vellezo.offerwall.ui.activity.OfwSupportActivity;
import co.vellezo.offerwall.ui.base.detail.AbstractDetailPresenter;
import co.vellezo.offerwall.ui.base.list.AbstractListPresenter;
import co.vellezo.offerwall.ui.base.listpager.AbstractPagerPresenter;
import co.vellezo.offerwall.ui.web.OfferwallWebFragment;

import app.offerwall.navigation.ScreenConfig;

import org.jetbrains.annotations.Nullable;

public final class OfferwallModuleConfig extends ScreenConfig {
    /**
     * Backs getListFragment and setListFragment; starts as the module's subject list fragment
     * class.
     */
    @Nullable
    private Class<? extends AbstractPagerPresenter> listPagerFragmentClass;

    /**
     * Backs getListItemFragment and setListItemFragment, not getListFragment; starts as the
     * module's list fragment class.
     */
    @Nullable
    private Class<? extends AbstractListPresenter> listFragmentClass;

    @Nullable
    private Class<? extends OfwSupportActivity> supportActivityClass;

    /**
     * Backs getDetailFragment and setDetailFragment and holds an AbstractDetailPresenter subclass.
     */
    @Nullable
    private Class<? extends AbstractDetailPresenter> detailActivityClass;

    @Nullable
    private Class<? extends OfferwallWebFragment> webFragmentClass;

    @Nullable
    private String title;

    /**
     * Returned by getHeaderTitle and replaced by setHeaderTitle, so a header title set there
     * overwrites this module id string.
     */
    @Nullable
    private String moduleId;

    /**
     * Returned by getBackLabel and replaced by setBackLabel; its default equals
     * BuildConfig2.VERSION_NAME only as a repeated literal, so changing one leaves the other as it
     * was.
     */
    @Nullable
    private String moduleVersion;

    @Override
    @Nullable
    public Class<? extends AbstractDetailPresenter> getDetailFragment() {

        return this.detailActivityClass;

    }

    @Override
    @Nullable
    public Class<? extends OfferwallWebFragment> getWebFragment() {

        return this.webFragmentClass;

    }

    @Override
    @Nullable
    public String getTitle() {

        return this.title;

    }

    @Override
    @Nullable
    public Class<? extends AbstractPagerPresenter> getListFragment() {

        return this.listPagerFragmentClass;

    }

    @Override
    @Nullable
    public Class<? extends OfwSupportActivity> getSupportActivity() {

        return this.supportActivityClass;

    }

    @Override
    public void setDetailFragment(@Nullable Class<? extends AbstractDetailPresenter> detailActivityClass) {

        this.detailActivityClass = detailActivityClass;

    }

    @Override
    public void setWebFragment(@Nullable Class<? extends OfferwallWebFragment> webFragmentClass) {

        this.webFragmentClass = webFragmentClass;

    }

    @Override
    public void setTitle(@Nullable String title) {

        this.title = title;

    }

    @Override
    public void setListFragment(@Nullable Class<? extends AbstractPagerPresenter> listPagerFragmentClass) {

        this.listPagerFragmentClass = listPagerFragmentClass;

    }

    @Override
    public void setSupportActivity(@Nullable Class<? extends OfwSupportActivity> supportActivityClass) {

        this.supportActivityClass = supportActivityClass;

    }

    @Override
    @Nullable
    public String getHeaderTitle() {

        return this.moduleId;

    }

    @Override
    @Nullable
    public String getBackLabel() {

        return this.moduleVersion;

    }

    @Override
    @Nullable
    public Class<? extends AbstractListPresenter> getListItemFragment() {

        return this.listFragmentClass;

    }

    @Override
    public void setHeaderTitle(@Nullable String moduleId) {

        this.moduleId = moduleId;

    }

    @Override
    public void setBackLabel(@Nullable String moduleVersion) {

        this.moduleVersion = moduleVersion;

    }

    @Override
    public void setListItemFragment(@Nullable Class<? extends AbstractListPresenter> listFragmentClass) {

        this.listFragmentClass = listFragmentClass;

    }

    public OfferwallModuleConfig() {

        OfferwallConfig config = new OfferwallConfig();
        config.setIgnoreCache(true);
        config.setListStyle(ListType.List);
        config.setShowBadge(true);
        config.setShowTimer(false);
        Offerwall.setConfig(config);

        // Default title is a fixed Korean string; setTitle replaces it.
        this.title = "포인트 모으기";

        this.listPagerFragmentClass = co.vellezo.offerwall.module.zigzag.ui.list.ZigzagSubjectListFragment.class;

        this.listFragmentClass = co.vellezo.offerwall.module.zigzag.ui.list.ZigzagOfwListFragment.class;

        // The support screen is the base OfwSupportActivity itself, not a module subclass.
        this.supportActivityClass = OfwSupportActivity.class;

        this.detailActivityClass = co.vellezo.offerwall.module.zigzag.ui.detail.DetailFragment.class;

        // The web screen defaults to a class from the app.offerwall.title package rather than one
        // in the module's own packages.
        this.webFragmentClass = app.offerwall.title.TitleWebFragment.class;

        this.moduleId = "zigzag-ofw-module";

        this.moduleVersion = "1.6.6";

    }

}
