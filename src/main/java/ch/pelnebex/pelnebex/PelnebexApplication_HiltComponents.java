/*
 * Declares the application's dependency-injection graph for Dagger and Hilt as eight nested
 * components, one per Android lifetime: application, activity-retained, activity, ViewModel,
 * fragment, view, view-inside-fragment, and service. Each parent becomes a parent by installing a
 * small builder module that names the child in its subcomponents and binds the child's builder to
 * Hilt's generic builder type. The parent also exposes that generic builder through an entry-point
 * interface, which is how Hilt's component managers create children at runtime. The chain starts
 * at SingletonC. It runs to ActivityRetainedC, then ActivityC, then FragmentC, then
 * ViewWithFragmentC, with ViewModelC, ViewC and ServiceC branching off along the way.
 */
package ch.pelnebex.pelnebex;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import ch.pelnebex.pelnebex.archcomp.presentation.advertdetail.AdvertDetailActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.archcomp.presentation.advertdetail.AdvertDetailViewModel_HiltModules;
import ch.pelnebex.pelnebex.archcomp.presentation.deeplinking.BranchLaunchActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.archcomp.presentation.deeplinking.DeepLinkActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.data.database.DatabaseModule;
import ch.pelnebex.pelnebex.data.di.DataModule;
import ch.pelnebex.pelnebex.data.di.RepoBindModule;
import ch.pelnebex.pelnebex.data.network.NetworkModule;
import ch.pelnebex.pelnebex.data.notification.NotificationModule;
import ch.pelnebex.pelnebex.data.services.notifications.NotificationHubIntentService_GeneratedInjector;
import ch.pelnebex.pelnebex.data.services.worker.OfflineMsgWorker_HiltModule;
import ch.pelnebex.pelnebex.data.services.worker.SettingsWorker_HiltModule;
import ch.pelnebex.pelnebex.data.services.worker.StaticsWorker_HiltModule;
import ch.pelnebex.pelnebex.data.services.worker.TextResourcesWorker_HiltModule;
import ch.pelnebex.pelnebex.data.tracking.TrackerModule;
import ch.pelnebex.pelnebex.di.AppBindFragmentModule;
import ch.pelnebex.pelnebex.notification.MyInstanceIDService_GeneratedInjector;
import ch.pelnebex.pelnebex.notification.RegistrationIntentService_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.BottomNavViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.MainViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.account.AccountActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.account.AccountFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.account.AccountViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.account.listing.SellerSurveyDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.account.listing.SellerSurveyViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.account.name.ChangeNameDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.account.name.ChangeNameViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.advertising.DetailPlacementViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.advertising.HomePlacementViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.advertising.ListPlacementViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.base.BaseFilePickerFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.coachmark.CoachMarkDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.coachmark.CoachMarkViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.deeplink.DeepLinkViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.escrow.EscrowFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.escrow.EscrowViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.escrow.view.EscrowModalDialog_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.escrow.view.SellerModalViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.feedback.UserFeedbackActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.feedback.UserFeedbackViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.filepicker.FilePickerViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.HomeViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogContentActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogContentViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.homefavorite.FavoritesViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.homefavorite.HomeFavoriteFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.homegallery.GalleryViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.homegallery.HomeGalleryFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.homehistory.HistoryViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.homehistory.HomeHistoryFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.hometopcategories.HomeTopCategoriesFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.hometopcategories.TopCategoriesViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.hometrendingcategories.HomeTrendingCategoriesFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.hometrendingcategories.HomeTrendingCategoriesViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.hometrendingsearches.HomeTrendingSearchesFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.hometrendingsearches.HomeTrendingSearchesViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.infobox.HomeInfoBoxFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.infobox.InfoBoxViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.lastoffers.LastOffersFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.home.lastoffers.LastOffersViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.home.placements.HomePlacementFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.HomeFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.ListingDetailPagerFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.ListingListFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.ListingNotFoundFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.activity.BaseListingsActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.activity.FavoriteListingsActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.activity.HistoryListingsActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.activity.MultiListingDetailActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.activity.ReportListingsActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.activity.SellerListingsActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.gallery.GalleryActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.FavoritesListingsViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.HistoryListingsViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingNotFoundViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.basket.BasketViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.EroticWarningDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.EroticWarningViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ImageEditActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ImageEditViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ZipLocationDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ZipLocationViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listingedit.payment.PaymentActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.payment.PaymentViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductMoreInfoDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.messenger.channel.ChannelFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.messenger.channel.ChannelViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.messenger.dialog.image.ImageDialogActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.messenger.dialog.image.ImageDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.messenger.dialog.reason.SelectReasonDialog_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.messenger.main.MessengerMainViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.messenger.message.MessageFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.mylisting.MyListingViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.registration.RegistrationActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.registration.RegistrationFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.registration.RegistrationViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.serp.activity.CategoryFilterActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.serp.category.CategoryFilterFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.serp.category.CategoryHistoryFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.serp.filter.SerpFilterFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.serp.inputlocation.InputLocationFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.serp.inputlocation.InputLocationViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.serp.inputprice.InputPriceFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.serp.inputprice.InputPriceViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.serp.sorting.SortingDialogFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.serp.viewmodel.CategoryFilterViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.serp.viewmodel.CategoryHistoryViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.settings.DevSettingsActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.settings.LanguageSelectionDialog_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.settings.ListCardTypeDialog_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.settings.UserSettingsActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.settings.UserSettingsViewModel_HiltModules;
import ch.pelnebex.pelnebex.presentation.test.SpikeActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.presentation.test.SpikeViewModel_HiltModules;
import ch.pelnebex.pelnebex.ui.PelnebexBaseActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.FullGalleryActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.InsertionDetailActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.InsertionMyListActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.NotificationHandlerActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.SearchJobDetailsActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.SearchJobListActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.SearchJobPushListActivity_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.component.BaseListFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.component.ListNotificationFragment_GeneratedInjector;
import ch.pelnebex.pelnebex.ui.component.SearchJobListFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace that groups the component classes and builder modules, so that Dagger
 * can read all of them from one place.
 */
public final class PelnebexApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated. Only the nested types are
   * ever used.
   */
  private PelnebexApplication_HiltComponents() {
  }

  /**
   * Leaf component for views that live inside a fragment. It installs no modules of its own, so it
   * sees only bindings inherited from FragmentC and the components above it. Its parent is
   * FragmentC, because FragmentC installs ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. Hilt's view component manager reaches it as a
     * ViewWithFragmentComponentBuilder, through the entry point that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, created under ActivityC because ActivityC installs
   * FragmentCBuilderModule. Each *_GeneratedInjector super-interface adds that fragment type's
   * members-injection method. For that reason, a fragment that is not listed here cannot be
   * injected through this component. Installing ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC a child. The view component builder entry point lets a fragment-hosted view
   * obtain that builder. FragmentEntryPoint gives fragments access to the default ViewModel
   * factory, so fragment-scoped ViewModels go through the Hilt factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector,
      SellerSurveyDialogFragment_GeneratedInjector,
      ChangeNameDialogFragment_GeneratedInjector,
      BaseFilePickerFragment_GeneratedInjector,
      CoachMarkDialogFragment_GeneratedInjector,
      EscrowFragment_GeneratedInjector,
      EscrowModalDialog_GeneratedInjector,
      HomeBlogFragment_GeneratedInjector,
      HomeFavoriteFragment_GeneratedInjector,
      HomeGalleryFragment_GeneratedInjector,
      HomeHistoryFragment_GeneratedInjector,
      HomeTopCategoriesFragment_GeneratedInjector,
      HomeTrendingCategoriesFragment_GeneratedInjector,
      HomeTrendingSearchesFragment_GeneratedInjector,
      HomeInfoBoxFragment_GeneratedInjector,
      LastOffersFragment_GeneratedInjector,
      HomePlacementFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ListingDetailPagerFragment_GeneratedInjector,
      ListingListFragment_GeneratedInjector,
      ListingNotFoundFragment_GeneratedInjector,
      BasketFragment_GeneratedInjector,
      EroticWarningDialogFragment_GeneratedInjector,
      ListingEditFragment_GeneratedInjector,
      ZipLocationDialogFragment_GeneratedInjector,
      ProductFragment_GeneratedInjector,
      ProductModifyTopDialogFragment_GeneratedInjector,
      ProductMoreInfoDialogFragment_GeneratedInjector,
      InputVoucherDialogFragment_GeneratedInjector,
      ChannelFragment_GeneratedInjector,
      ImageDialogFragment_GeneratedInjector,
      SelectReasonDialog_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      CategoryFilterFragment_GeneratedInjector,
      CategoryHistoryFragment_GeneratedInjector,
      SerpFilterFragment_GeneratedInjector,
      InputLocationFragment_GeneratedInjector,
      InputPriceFragment_GeneratedInjector,
      SortingDialogFragment_GeneratedInjector,
      LanguageSelectionDialog_GeneratedInjector,
      ListCardTypeDialog_GeneratedInjector,
      BaseListFragment_GeneratedInjector,
      ListNotificationFragment_GeneratedInjector,
      SearchJobListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder. ActivityC exposes it as a FragmentComponentBuilder through
    // FragmentComponentBuilderEntryPoint, and a fragment's component manager uses it to build a
    // FragmentC for that fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views attached directly to an activity rather than to a fragment. It has no
   * modules, so it only inherits from ActivityC and the components above it. ActivityC makes it a
   * child by installing ViewCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. ActivityC hands it out as a ViewComponentBuilder through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel component, a child of ActivityRetainedC. Each BindsModule here puts one ViewModel's
   * provider into the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   * Every ViewModel listed here also has its KeyModule in ActivityRetainedC, and the two lists
   * name the same ViewModels. For example, HomeViewModel is created only because the factory first
   * finds its key in the retained component's key set, and then finds its provider in this
   * component's map. Adding a ViewModel to only one of the two lists leaves it unresolvable by the
   * Hilt factory. HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory's own
   * bindings at this level.
   */
  @Subcomponent(
      modules = {
          AccountStatusViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AdvertDetailViewModel_HiltModules.BindsModule.class,
          BasketViewModel_HiltModules.BindsModule.class,
          BottomNavViewModel_HiltModules.BindsModule.class,
          CategoryFilterViewModel_HiltModules.BindsModule.class,
          CategoryHistoryViewModel_HiltModules.BindsModule.class,
          ChangeNameViewModel_HiltModules.BindsModule.class,
          ChannelViewModel_HiltModules.BindsModule.class,
          CoachMarkViewModel_HiltModules.BindsModule.class,
          DeepLinkViewModel_HiltModules.BindsModule.class,
          DetailPlacementViewModel_HiltModules.BindsModule.class,
          EmailContactFormViewModel_HiltModules.BindsModule.class,
          EroticWarningViewModel_HiltModules.BindsModule.class,
          EscrowViewModel_HiltModules.BindsModule.class,
          FavoritesListingsViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FilePickerViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryListingsViewModel_HiltModules.BindsModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeBlogContentViewModel_HiltModules.BindsModule.class,
          HomeBlogViewModel_HiltModules.BindsModule.class,
          HomePlacementViewModel_HiltModules.BindsModule.class,
          HomeTrendingCategoriesViewModel_HiltModules.BindsModule.class,
          HomeTrendingSearchesViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImageEditViewModel_HiltModules.BindsModule.class,
          InfoBoxViewModel_HiltModules.BindsModule.class,
          InputLocationViewModel_HiltModules.BindsModule.class,
          InputPriceViewModel_HiltModules.BindsModule.class,
          InputVoucherViewModel_HiltModules.BindsModule.class,
          KeywordSearchViewModel_HiltModules.BindsModule.class,
          LastOffersViewModel_HiltModules.BindsModule.class,
          ListPlacementViewModel_HiltModules.BindsModule.class,
          ListingEditViewModel_HiltModules.BindsModule.class,
          ListingFilterViewModel_HiltModules.BindsModule.class,
          ListingLoaderViewModel_HiltModules.BindsModule.class,
          ListingNotFoundViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MessengerMainViewModel_HiltModules.BindsModule.class,
          MyListingViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          ProductModifyTopViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          ReportListingsViewModel_HiltModules.BindsModule.class,
          SellerModalViewModel_HiltModules.BindsModule.class,
          SellerSurveyViewModel_HiltModules.BindsModule.class,
          SpikeViewModel_HiltModules.BindsModule.class,
          TopCategoriesViewModel_HiltModules.BindsModule.class,
          UserFeedbackViewModel_HiltModules.BindsModule.class,
          UserSettingsViewModel_HiltModules.BindsModule.class,
          ZipLocationViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder. ActivityRetainedC installs ViewModelCBuilderModule, and the
    // factory obtains the builder as a ViewModelComponentBuilder through the activity creator
    // entry point that ActivityC implements. A fresh ViewModelC is built for each ViewModel the
    // factory creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC. It installs the builder modules for
   * FragmentC and ViewC, so both are created beneath it and inherit its bindings.
   * HiltWrapper_ActivityModule and the default-factories activity module add Hilt's
   * activity-scoped bindings. One of those is the default ViewModel factory that
   * ActivityEntryPoint exposes.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AdvertDetailActivity_GeneratedInjector,
      BranchLaunchActivity_GeneratedInjector,
      DeepLinkActivity_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      EmailContactFormActivity_GeneratedInjector,
      UserFeedbackActivity_GeneratedInjector,
      HomeBlogContentActivity_GeneratedInjector,
      BaseListingsActivity_GeneratedInjector,
      FavoriteListingsActivity_GeneratedInjector,
      HistoryListingsActivity_GeneratedInjector,
      ListingDetailActivity_GeneratedInjector,
      MultiListingDetailActivity_GeneratedInjector,
      ReportListingsActivity_GeneratedInjector,
      SellerListingsActivity_GeneratedInjector,
      SerpListingsActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      BasketActivity_GeneratedInjector,
      ImageEditActivity_GeneratedInjector,
      ListingEditActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      ProductActivity_GeneratedInjector,
      ImageDialogActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector,
      CategoryFilterActivity_GeneratedInjector,
      KeywordSearchActivity_GeneratedInjector,
      DevSettingsActivity_GeneratedInjector,
      UserSettingsActivity_GeneratedInjector,
      SpikeActivity_GeneratedInjector,
      PelnebexBaseActivity_GeneratedInjector,
      ch.pelnebex.pelnebex.ui.EmailContactFormActivity_GeneratedInjector,
      FullGalleryActivity_GeneratedInjector,
      InsertionDetailActivity_GeneratedInjector,
      InsertionMyListActivity_GeneratedInjector,
      NotificationHandlerActivity_GeneratedInjector,
      SearchJobDetailsActivity_GeneratedInjector,
      SearchJobListActivity_GeneratedInjector,
      SearchJobPushListActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder. ActivityRetainedC exposes it as an ActivityComponentBuilder
    // through ActivityComponentBuilderEntryPoint, and an activity's component manager builds one
    // ActivityC per activity instance from it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Activity-retained component, which Hilt keeps across configuration changes. It is the parent
   * of both ActivityC and ViewModelC, through the two builder modules in this list. Each KeyModule
   * contributes one ViewModel's key to the set that the Hilt factory checks before creating a
   * ViewModel; the matching BindsModule lives in ViewModelC. The lifecycle module supplies the
   * retained lifecycle object that ActivityRetainedLifecycleEntryPoint exposes.
   */
  @Subcomponent(
      modules = {
          AccountStatusViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AdvertDetailViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BasketViewModel_HiltModules.KeyModule.class,
          BottomNavViewModel_HiltModules.KeyModule.class,
          CategoryFilterViewModel_HiltModules.KeyModule.class,
          CategoryHistoryViewModel_HiltModules.KeyModule.class,
          ChangeNameViewModel_HiltModules.KeyModule.class,
          ChannelViewModel_HiltModules.KeyModule.class,
          CoachMarkViewModel_HiltModules.KeyModule.class,
          DeepLinkViewModel_HiltModules.KeyModule.class,
          DetailPlacementViewModel_HiltModules.KeyModule.class,
          EmailContactFormViewModel_HiltModules.KeyModule.class,
          EroticWarningViewModel_HiltModules.KeyModule.class,
          EscrowViewModel_HiltModules.KeyModule.class,
          FavoritesListingsViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FilePickerViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryListingsViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeBlogContentViewModel_HiltModules.KeyModule.class,
          HomeBlogViewModel_HiltModules.KeyModule.class,
          HomePlacementViewModel_HiltModules.KeyModule.class,
          HomeTrendingCategoriesViewModel_HiltModules.KeyModule.class,
          HomeTrendingSearchesViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImageEditViewModel_HiltModules.KeyModule.class,
          InfoBoxViewModel_HiltModules.KeyModule.class,
          InputLocationViewModel_HiltModules.KeyModule.class,
          InputPriceViewModel_HiltModules.KeyModule.class,
          InputVoucherViewModel_HiltModules.KeyModule.class,
          KeywordSearchViewModel_HiltModules.KeyModule.class,
          LastOffersViewModel_HiltModules.KeyModule.class,
          ListPlacementViewModel_HiltModules.KeyModule.class,
          ListingEditViewModel_HiltModules.KeyModule.class,
          ListingFilterViewModel_HiltModules.KeyModule.class,
          ListingLoaderViewModel_HiltModules.KeyModule.class,
          ListingNotFoundViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MessengerMainViewModel_HiltModules.KeyModule.class,
          MyListingViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          ProductModifyTopViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          ReportListingsViewModel_HiltModules.KeyModule.class,
          SellerModalViewModel_HiltModules.KeyModule.class,
          SellerSurveyViewModel_HiltModules.KeyModule.class,
          SpikeViewModel_HiltModules.KeyModule.class,
          TopCategoriesViewModel_HiltModules.KeyModule.class,
          UserFeedbackViewModel_HiltModules.KeyModule.class,
          UserSettingsViewModel_HiltModules.KeyModule.class,
          ZipLocationViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Dagger implements this builder. SingletonC hands it out as an
    // ActivityRetainedComponentBuilder through the activity-retained builder entry point, so the
    // retained component manager can create one for each activity's retained scope.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component, a direct child of SingletonC through ServiceCBuilderModule. It installs no
   * modules, so the three listed services receive only application-level bindings. A service that
   * is not listed among the injector super-interfaces has no injection method here.
   */
  @Subcomponent
  public abstract static class ServiceC implements NotificationHubIntentService_GeneratedInjector,
      MyInstanceIDService_GeneratedInjector,
      RegistrationIntentService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. SingletonC exposes it as a ServiceComponentBuilder through
     * ServiceComponentBuilderEntryPoint, and each service builds its own ServiceC from it.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppBindFragmentModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkModule.class,
          NotificationModule.class,
          OfflineMsgWorker_HiltModule.class,
          RepoBindModule.class,
          SettingsWorker_HiltModule.class,
          StaticsWorker_HiltModule.class,
          TextResourcesWorker_HiltModule.class,
          TrackerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PelnebexApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declaring ViewWithFragmentC in subcomponents makes it a child of whichever component installs
   * this module; here that is FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete ViewWithFragmentC builder to Hilt's generic builder type. Hilt's view
     * manager asks for the generic type, so without this alias the entry point on FragmentC would
     * have no binding.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC that component's child. Fragments therefore see
   * activity bindings but not those of sibling fragments.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint on ActivityC return the FragmentC builder under the
     * generic type that the fragment component manager requests.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so ViewC is created as a child of the activity component rather than
   * of a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the ViewC builder to the generic ViewComponentBuilder that
     * ViewComponentBuilderEntryPoint returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC. This makes ViewModelC a sibling of ActivityC rather than its
   * child, so a ViewModel can reach retained and singleton bindings but not activity bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies the ViewModelComponentBuilder that the activity creator entry point hands to
     * HiltViewModelFactory. The factory then builds a ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes each ActivityC a child of the retained component.
   * Activity instances recreated after a configuration change therefore share the same retained
   * bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the ActivityC builder to the generic ActivityComponentBuilder that
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC returns.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes the activity-retained component the root's child. Every
   * activity and ViewModel component descends through it.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the ActivityRetainedC builder to the generic type that the root's activity-retained
     * builder entry point returns to the retained component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services hang directly off the root and never see activity-level
   * or retained bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the ServiceC builder to the generic ServiceComponentBuilder that
     * ServiceComponentBuilderEntryPoint on SingletonC returns to each service's component manager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

}
