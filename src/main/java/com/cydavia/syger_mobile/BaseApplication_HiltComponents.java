/*
 * Declares the app's dependency-injection graph as a tree of Dagger components rooted at
 * SingletonC, each nested component being one Hilt lifecycle scope. Creation flows downward
 * through builder modules: SingletonC registers ActivityRetainedC and ServiceC, ActivityRetainedC
 * registers ActivityC and ViewModelC, ActivityC registers FragmentC and ViewC, and FragmentC
 * registers ViewWithFragmentC. A component sees every binding of its ancestors but none of a
 * sibling's or a child's, so the list a module sits in decides who can inject it. Parents
 * implement Hilt entry-point interfaces through which Hilt's managers fetch each child's builder
 * at runtime.
 */
package com.cydavia.syger_mobile;

import com.cydavia.syger_mobile.di.AppModule;
import com.cydavia.syger_mobile.di.CacheModule;
import com.cydavia.syger_mobile.di.NetworkModule;
import com.cydavia.syger_mobile.di.ProductionModule;
import com.cydavia.syger_mobile.di.RepositoriesModule;
import com.cydavia.syger_mobile.ui.main.MainActivity_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.MainViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentOne_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentThree_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentTwo_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.AnnouncementFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.AnnouncementViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.bidding.list.BiddingListViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.change_password.ChangePasswordFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.change_password.ChangePasswordViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.ExpiredVisitsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.ExpiredVisitsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.full_screen_image.FullScreenImage_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.GuestAccessDetailsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.GuestAccessDetailsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.home.HomeFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.home.HomeViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.login.LoginFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.login.LoginViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesListFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.MyPaymentsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.MyPaymentsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.PanicButtonFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.PanicButtonViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.EmergencyContactsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.EmergencyContactsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.MyInvitationsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.MyInvitationsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.SearchContactsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.SearchContactsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.pdf_viewer.PDFViewer_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.QRScannerFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.QRViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.reservations.ReservationsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.reservations.ReservationsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.SafeguardNewVisitFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.SafeguardNewVisitViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.SafeguardNotificationsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.SafeguardNotificationsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.AccessLogBottomSheetViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.AccessLogBottomSheet_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.AccessLogVisitsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.AccessLogVisitsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.FrequentVisitsDetailFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.FrequentVisitsDetailViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.FrequentVisitsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.FrequentVisitsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.NewFrequentVisitFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.NewFrequentVisitViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetDialog_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsViewModel_HiltModules;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.NewNormalVisitFragment_GeneratedInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.NewNormalVisitViewModel_HiltModules;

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

// Hilt components.

public final class BaseApplication_HiltComponents {

  /**
   * Private and empty so the outer class cannot be instantiated; it only groups the component and
   * module types nested below it.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * View-model scope: one BindsModule per view model plus RepositoriesModule, which is installed
   * here and nowhere else, so repository bindings reach view models but not activities, fragments
   * or services, which sit on other branches of the tree. Every view model with a BindsModule here
   * also has a KeyModule in ActivityRetainedC's list, so adding or removing a view model means
   * editing both lists. Implementing ViewModelFactoriesEntryPoint is how HiltViewModelFactory
   * pulls the view-model bindings out of this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AccessLogBottomSheetViewModel_HiltModules.BindsModule.class,
          AccessLogVisitsViewModel_HiltModules.BindsModule.class,
          AddPaymentFragmentViewModel_HiltModules.BindsModule.class,
          AnnouncementViewModel_HiltModules.BindsModule.class,
          BiddingListViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          EmergencyContactsViewModel_HiltModules.BindsModule.class,
          ExpiredVisitsViewModel_HiltModules.BindsModule.class,
          FrequentVisitsDetailViewModel_HiltModules.BindsModule.class,
          FrequentVisitsViewModel_HiltModules.BindsModule.class,
          GuestAccessDetailsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessagesHistoryViewModel_HiltModules.BindsModule.class,
          MessagesViewModel_HiltModules.BindsModule.class,
          MyAccountStateViewModel_HiltModules.BindsModule.class,
          MyInvitationsViewModel_HiltModules.BindsModule.class,
          MyPaymentsViewModel_HiltModules.BindsModule.class,
          NewFrequentVisitViewModel_HiltModules.BindsModule.class,
          NewMessageViewModel_HiltModules.BindsModule.class,
          NewNormalVisitViewModel_HiltModules.BindsModule.class,
          PanicButtonViewModel_HiltModules.BindsModule.class,
          QRViewModel_HiltModules.BindsModule.class,
          ReservationsViewModel_HiltModules.BindsModule.class,
          SafeguardNewVisitViewModel_HiltModules.BindsModule.class,
          SafeguardNotificationsViewModel_HiltModules.BindsModule.class,
          SearchContactsViewModel_HiltModules.BindsModule.class,
          SurveyDetailsViewModel_HiltModules.BindsModule.class,
          SurveysViewModel_HiltModules.BindsModule.class,
          VisitsBottomSheetViewModel_HiltModules.BindsModule.class,
          VisitsCategoryViewModel_HiltModules.BindsModule.class,
          VisitsViewModel_HiltModules.BindsModule.class,
          RepositoriesModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder Hilt uses to create one ViewModelC per view model instance; all its methods come
    // from ViewModelComponentBuilder, so the body stays empty, and ActivityRetainedC exposes it
    // through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Scope for views created inside a fragment; it declares no modules, so it can only inject what
   * FragmentC and the components above it provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder whose methods all come from ViewWithFragmentComponentBuilder; FragmentC hands it out
     * through the bind method of ViewWithFragmentCBuilderModule and its
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment scope, child of ActivityC: each listed GeneratedInjector interface adds the inject
   * method for one fragment or dialog, so a new injectable fragment must appear in this list for
   * its inject method to exist on the component. Its only module is the builder module for
   * ViewWithFragmentC, so fragments receive bindings from ActivityC, ActivityRetainedC and
   * SingletonC but none from ViewModelC, including RepositoriesModule.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AddPaymentFragmentOne_GeneratedInjector,
      AddPaymentFragmentThree_GeneratedInjector,
      AddPaymentFragmentTwo_GeneratedInjector,
      AnnouncementFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ExpiredVisitsFragment_GeneratedInjector,
      FullScreenImage_GeneratedInjector,
      GuestAccessDetailsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MessagesHistoryFragment_GeneratedInjector,
      MessagesListFragment_GeneratedInjector,
      NewMessageFragment_GeneratedInjector,
      MyAccountStateFragment_GeneratedInjector,
      MyPaymentsFragment_GeneratedInjector,
      PanicButtonFragment_GeneratedInjector,
      EmergencyContactsFragment_GeneratedInjector,
      MyInvitationsFragment_GeneratedInjector,
      SearchContactsFragment_GeneratedInjector,
      PDFViewer_GeneratedInjector,
      QRScannerFragment_GeneratedInjector,
      ReservationsFragment_GeneratedInjector,
      SafeguardNewVisitFragment_GeneratedInjector,
      SafeguardNotificationsFragment_GeneratedInjector,
      SurveyDetailsFragment_GeneratedInjector,
      SurveysFragment_GeneratedInjector,
      AccessLogBottomSheet_GeneratedInjector,
      AccessLogVisitsFragment_GeneratedInjector,
      VisitsCategoryFragment_GeneratedInjector,
      FrequentVisitsDetailFragment_GeneratedInjector,
      FrequentVisitsFragment_GeneratedInjector,
      NewFrequentVisitFragment_GeneratedInjector,
      VisitsBottomSheetDialog_GeneratedInjector,
      VisitsFragment_GeneratedInjector,
      NewNormalVisitFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder reached by ActivityC through FragmentCBuilderModule and the
    // FragmentComponentBuilderEntryPoint it implements; Hilt creates one FragmentC per fragment
    // instance with it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Scope for views attached directly to an activity; with no modules of its own it only resolves
   * bindings from ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder aliased to ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs;
     * ActivityC's ViewComponentBuilderEntryPoint is how Hilt fetches it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Activity scope, child of ActivityRetainedC, installing the builder modules for both of its
   * children, FragmentC and ViewC, plus Hilt's activity and default view-model-factory modules.
   * The only activity injector listed is MainActivity's, so no other activity gets an inject
   * method on this component. Sitting below ActivityRetainedC lets it reach the ViewModelC builder
   * and the view-model keys bound there, which its view-model factory entry points draw on.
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
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder Hilt uses once per activity instance; ActivityRetainedC exposes it through
    // ActivityCBuilderModule and its ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Scope that outlives a single activity instance across configuration changes, child of
   * SingletonC. Besides the lifecycle module it installs the builder modules for ActivityC and
   * ViewModelC, so both share it as parent, and one KeyModule per view model. Keeping the keys
   * here rather than in ViewModelC lets the activity and fragment side know which view models Hilt
   * can build before any ViewModelC exists; each KeyModule pairs with a BindsModule in
   * ViewModelC's list.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AccessLogBottomSheetViewModel_HiltModules.KeyModule.class,
          AccessLogVisitsViewModel_HiltModules.KeyModule.class,
          AddPaymentFragmentViewModel_HiltModules.KeyModule.class,
          AnnouncementViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BiddingListViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          EmergencyContactsViewModel_HiltModules.KeyModule.class,
          ExpiredVisitsViewModel_HiltModules.KeyModule.class,
          FrequentVisitsDetailViewModel_HiltModules.KeyModule.class,
          FrequentVisitsViewModel_HiltModules.KeyModule.class,
          GuestAccessDetailsViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessagesHistoryViewModel_HiltModules.KeyModule.class,
          MessagesViewModel_HiltModules.KeyModule.class,
          MyAccountStateViewModel_HiltModules.KeyModule.class,
          MyInvitationsViewModel_HiltModules.KeyModule.class,
          MyPaymentsViewModel_HiltModules.KeyModule.class,
          NewFrequentVisitViewModel_HiltModules.KeyModule.class,
          NewMessageViewModel_HiltModules.KeyModule.class,
          NewNormalVisitViewModel_HiltModules.KeyModule.class,
          PanicButtonViewModel_HiltModules.KeyModule.class,
          QRViewModel_HiltModules.KeyModule.class,
          ReservationsViewModel_HiltModules.KeyModule.class,
          SafeguardNewVisitViewModel_HiltModules.KeyModule.class,
          SafeguardNotificationsViewModel_HiltModules.KeyModule.class,
          SearchContactsViewModel_HiltModules.KeyModule.class,
          SurveyDetailsViewModel_HiltModules.KeyModule.class,
          SurveysViewModel_HiltModules.KeyModule.class,
          VisitsBottomSheetViewModel_HiltModules.KeyModule.class,
          VisitsCategoryViewModel_HiltModules.KeyModule.class,
          VisitsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that SingletonC provides through ActivityRetainedCBuilderModule and the
    // ActivityRetainedComponentBuilderEntryPoint it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service scope, child of SingletonC; it lists no modules and no injectors, so it only resolves
   * bindings from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder aliased to ServiceComponentBuilder by ServiceCBuilderModule, which SingletonC
     * installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component and the only one marked Component rather than Subcomponent, so it is built
   * directly while every other component is built through a parent. AppModule, CacheModule,
   * NetworkModule and ProductionModule installed here are visible to every component below. The
   * Singleton annotation ties scoped bindings to this component, so each such binding yields one
   * instance per SingletonC. It implements the application injector and the entry points for the
   * activity-retained and service builders.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CacheModule.class,
          NetworkModule.class,
          ProductionModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Registers ViewWithFragmentC as a child of whichever component installs this module, here only
   * FragmentC, which makes ViewWithFragmentC.Builder injectable there.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under the Hilt interface type, so a request to FragmentC for
     * ViewWithFragmentComponentBuilder yields ViewWithFragmentC.Builder; no body is written
     * because Binds only aliases one type to another.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of the activity scope.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets ActivityC's FragmentComponentBuilderEntryPoint return FragmentC.Builder under the
     * FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so views attached to an activity get a ViewC whose parent is that
   * activity's ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder, the type ActivityC's
     * ViewComponentBuilderEntryPoint hands out.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view models hang off the retained
   * scope and cannot inject activity- or fragment-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder so Hilt's view-model factory can
     * request the builder by the Hilt type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, which makes every ActivityC a child of that retained
   * scope.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder for ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, the only component that registers ActivityRetainedC as a
   * subcomponent.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder to ActivityRetainedComponentBuilder for SingletonC's
     * activity-retained builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC next to the activity-retained builder module, making ServiceC a direct
   * child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder for SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
