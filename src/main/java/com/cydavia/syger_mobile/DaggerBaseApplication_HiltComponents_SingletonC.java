/*
 * Builds the app's objects as a tree of nested components: one root, an activity-retained level,
 * and below it activity, fragment, view, view-with-fragment, ViewModel and service levels. Each
 * level has a small builder that must receive its Android object before build(). The root creates
 * each shared object lazily on first request and then reuses it: image loader, JSON mapper,
 * Retrofit pieces, main service, database, DAOs and three stores. ViewModel components keep nine
 * repositories and build the rest fresh on each request, while an integer id in SwitchingProvider
 * picks which ViewModel constructor runs. Screens reach ViewModels through a map of those
 * providers keyed by class name.
 */
package com.cydavia.syger_mobile;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.api.UserAgentInterceptor;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;
import com.cydavia.syger_mobile.datastore.menu.MenuDataStoreImpl;
import com.cydavia.syger_mobile.datastore.user.UserDataStoreImpl;
import com.cydavia.syger_mobile.di.AppModule;
import com.cydavia.syger_mobile.di.AppModule_ProvideGlideInstanceFactory;
import com.cydavia.syger_mobile.di.AppModule_ProvideGsonBuilderFactory;
import com.cydavia.syger_mobile.di.AppModule_ProvideRequestOptionsFactory;
import com.cydavia.syger_mobile.di.AppModule_ProvideUserAgentInterceptorFactory;
import com.cydavia.syger_mobile.di.CacheModule;
import com.cydavia.syger_mobile.di.CacheModule_ProvideAccountPropertiesDaoFactory;
import com.cydavia.syger_mobile.di.CacheModule_ProvideAppDbFactory;
import com.cydavia.syger_mobile.di.CacheModule_ProvideAuthTokenDaoFactory;
import com.cydavia.syger_mobile.di.NetworkModule;
import com.cydavia.syger_mobile.di.NetworkModule_ProvidesSygerMainServiceFactory;
import com.cydavia.syger_mobile.di.ProductionModule;
import com.cydavia.syger_mobile.di.ProductionModule_ProvideRetrofitBuilderFactory;
import com.cydavia.syger_mobile.di.RepositoriesModule_ProvideEmergencyContactsRepositoryFactory;
import com.cydavia.syger_mobile.di.RepositoriesModule_ProvideGuestAccessVisitDetailsRepositoryFactory;
import com.cydavia.syger_mobile.di.RepositoriesModule_ProvideHomeRepositoryFactory;
import com.cydavia.syger_mobile.di.RepositoriesModule_ProvideMyPaymentsRepositoryFactory;
import com.cydavia.syger_mobile.di.RepositoriesModule_ProvideNormalVisitsRepositoryFactory;
import com.cydavia.syger_mobile.di.RepositoriesModule_ProvidePanicButtonRepositoryFactory;
import com.cydavia.syger_mobile.di.RepositoriesModule_ProvideReservationsRepositoryFactory;
import com.cydavia.syger_mobile.di.RepositoriesModule_ProvidesMessagesRepositoryFactory;
import com.cydavia.syger_mobile.di.RepositoriesModule_ProvidesSafeguardNewVisitRepositoryFactory;
import com.cydavia.syger_mobile.persistence.AccountPropertiesDao;
import com.cydavia.syger_mobile.persistence.AppDatabase;
import com.cydavia.syger_mobile.persistence.AuthTokenDao;
import com.cydavia.syger_mobile.repository.AddPaymentRepository.AddPaymentRepositoryImpl;
import com.cydavia.syger_mobile.repository.AnnouncementsRepository.AnnouncementsRepositoryImpl;
import com.cydavia.syger_mobile.repository.CambioContrasenaRepository.CambioContrasenaRepositoryImpl;
import com.cydavia.syger_mobile.repository.ExpiredVisitsRepository.ExpiredVisitsRepositoryImpl;
import com.cydavia.syger_mobile.repository.HomeRepository.HomeRepositoryImpl;
import com.cydavia.syger_mobile.repository.MessagesRepository.MessagesRepositoryImpl;
import com.cydavia.syger_mobile.repository.MyAccountStateRepository.MyAccountStateRepositoryImpl;
import com.cydavia.syger_mobile.repository.MyPaymentsRepository.MyPaymentsRepositoryImpl;
import com.cydavia.syger_mobile.repository.QRRepository.QRRepositoryImpl;
import com.cydavia.syger_mobile.repository.SafeguardNewVisitRepository.SafeguardNewVisitRepositoryImpl;
import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepository;
import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepositoryImpl;
import com.cydavia.syger_mobile.repository.guests_access_details_repository.GuestsAccessDetailsRepositoryImpl;
import com.cydavia.syger_mobile.repository.login_repository.LoginRepositoryImpl;
import com.cydavia.syger_mobile.repository.panic_button_repository.PanicButtonRepository;
import com.cydavia.syger_mobile.repository.reservations.ReservationsRepository;
import com.cydavia.syger_mobile.repository.safeguard_notifications.SafeguardNotificationsRepositoryImpl;
import com.cydavia.syger_mobile.repository.surveysrepository.SurveyRepositoryImpl;
import com.cydavia.syger_mobile.repository.visits_category_repository.VisitsCategoryRepositoryImpl;
import com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository.AccessLogVisitsRepositoryImpl;
import com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository.FrequentVisitsRepositoryImpl;
import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepository;
import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepositoryImpl;
import com.cydavia.syger_mobile.ui.main.MainActivity;
import com.cydavia.syger_mobile.ui.main.MainActivity_MembersInjector;
import com.cydavia.syger_mobile.ui.main.MainViewModel;
import com.cydavia.syger_mobile.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentOne;
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentThree;
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentTwo;
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.AnnouncementFragment;
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.AnnouncementViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.announcement.list.AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.bidding.list.BiddingListViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.bidding.list.BiddingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.change_password.ChangePasswordFragment;
import com.cydavia.syger_mobile.ui.main.fragments.change_password.ChangePasswordViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.change_password.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.ExpiredVisitsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.ExpiredVisitsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.expired_visits.ExpiredVisitsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.full_screen_image.FullScreenImage;
import com.cydavia.syger_mobile.ui.main.fragments.full_screen_image.FullScreenImage_MembersInjector;
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.GuestAccessDetailsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.GuestAccessDetailsFragment_MembersInjector;
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.GuestAccessDetailsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.GuestAccessDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.home.HomeFragment;
import com.cydavia.syger_mobile.ui.main.fragments.home.HomeFragment_MembersInjector;
import com.cydavia.syger_mobile.ui.main.fragments.home.HomeViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.login.LoginFragment;
import com.cydavia.syger_mobile.ui.main.fragments.login.LoginViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryFragment;
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesListFragment;
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageFragment;
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateFragment;
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.MyPaymentsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.MyPaymentsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.my_payments.MyPaymentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.PanicButtonFragment;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.PanicButtonViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.PanicButtonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.EmergencyContactsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.EmergencyContactsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.MyInvitationsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.MyInvitationsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.SearchContactsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.SearchContactsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.SearchContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.pdf_viewer.PDFViewer;
import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.QRScannerFragment;
import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.QRViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.QRViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.reservations.ReservationsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.reservations.ReservationsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.reservations.ReservationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.SafeguardNewVisitFragment;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.SafeguardNewVisitViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.SafeguardNewVisitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.SafeguardNotificationsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.SafeguardNotificationsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.SafeguardNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysFragment;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.AccessLogBottomSheet;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.AccessLogBottomSheetViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.AccessLogBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.AccessLogVisitsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.AccessLogVisitsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.AccessLogVisitsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryFragment;
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.FrequentVisitsDetailFragment;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.FrequentVisitsDetailViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.FrequentVisitsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.FrequentVisitsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.FrequentVisitsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.FrequentVisitsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.NewFrequentVisitFragment;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.NewFrequentVisitViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.NewFrequentVisitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetDialog;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetDialog_MembersInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsFragment;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.NewNormalVisitFragment;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.NewNormalVisitFragment_MembersInjector;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.NewNormalVisitViewModel;
import com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.NewNormalVisitViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root of the component tree. Every nested component and builder receives this instance and calls
 * back into its memoized accessors, so objects created here are shared by all activities,
 * fragments, ViewModels and services built under it. Obtain it through builder(), because the
 * constructor is private.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  /**
   * Supplies the Application through ApplicationContextModule_ProvideApplicationFactory. It is the
   * only module object kept, because every other provision here goes through a static factory
   * method or a direct constructor call.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to the static child classes so they can call the root's memoized
   * accessors.
   */
  private final DaggerBaseApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each of the twelve volatile fields from here to userDataStoreImpl starts as its own
   * MemoizedSentinel and is replaced by the real object on first use. Volatile lets the unlocked
   * first read in an accessor see a fully published object. Because each field's sentinel is also
   * its lock, threads building different dependencies contend only when one depends on the other,
   * as requestManager does on requestOptions.
   */
  private volatile Object requestOptions = new MemoizedSentinel();

  /**
   * Shared image loader. Creating it needs requestOptions() first, so the first call fills both
   * fields.
   */
  private volatile Object requestManager = new MemoizedSentinel();

  /**
   * JSON mapper fed into the Retrofit builder; retrofitBuilder() is its only reader in this
   * component.
   */
  private volatile Object gson = new MemoizedSentinel();

  /**
   * Interceptor passed together with gson into the Retrofit builder factory.
   */
  private volatile Object userAgentInterceptor = new MemoizedSentinel();

  /**
   * Shared Retrofit.Builder; sygerMainService() is its only reader here.
   */
  private volatile Object retrofitBuilder = new MemoizedSentinel();

  /**
   * Service interface passed to every repository built in ViewModelCImpl. Its first request
   * cascades through retrofitBuilder(), gson() and userAgentInterceptor().
   */
  private volatile Object sygerMainService = new MemoizedSentinel();

  /**
   * Auth store shared by every repository and also passed directly to seven ViewModels:
   * AddPayment, ChangePassword, Home, Login, Main, MyAccountState and MyInvitations.
   */
  private volatile Object authDataStoreImpl = new MemoizedSentinel();

  /**
   * Database object. Both DAO accessors read it, so the first DAO request creates it.
   */
  private volatile Object appDatabase = new MemoizedSentinel();

  /**
   * DAO taken from appDatabase(). It is used by the login and password-change repositories and
   * directly by the ChangePassword and MyInvitations ViewModels.
   */
  private volatile Object authTokenDao = new MemoizedSentinel();

  /**
   * DAO taken from appDatabase(). It is used by the home, messages, login and password-change
   * repositories.
   */
  private volatile Object accountPropertiesDao = new MemoizedSentinel();

  /**
   * Menu store; HomeViewModel is its only consumer in this component.
   */
  private volatile Object menuDataStoreImpl = new MemoizedSentinel();

  /**
   * User store; like the menu store, it is read only when HomeViewModel is built.
   */
  private volatile Object userDataStoreImpl = new MemoizedSentinel();

  /**
   * Stores only the context module. Every other dependency is created lazily on first request, so
   * building the root does no work beyond this assignment.
   */
  private DaggerBaseApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point for creating the root; Builder.build() rejects a missing ApplicationContextModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked lazy initialization, repeated by all twelve root accessors. Read the volatile
   * field, and only if it still holds the sentinel, lock that sentinel, re-read, create and store.
   * The re-read inside the lock stops a thread that waited on the lock from building a second
   * instance after the first thread finished.
   */
  private RequestOptions requestOptions() {
    Object local = requestOptions;
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel object itself, not this component, so each dependency has its own lock.
      synchronized (local) {
        // Another thread may have replaced the sentinel while this one waited; this re-read
        // catches that.
        local = requestOptions;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideRequestOptionsFactory.provideRequestOptions();
          // reentrantCheck returns the new object. It throws if the field was already filled with
          // a different object during this same creation, which could only happen through a
          // recursive request for the same dependency on this thread.
          requestOptions = DoubleCheck.reentrantCheck(requestOptions, local);
        }
      }
    }
    // After initialization the field never returns to the sentinel, so later calls return after
    // the first read without locking.
    return (RequestOptions) local;
  }

  /**
   * Builds the image RequestManager from the Application and the shared requestOptions(). On a
   * first call, the field holds a sentinel, so the thread locks it and finds it still a sentinel.
   * It then calls requestOptions(), which locks and fills its own field, and passes both values to
   * the factory before storing the result. A second call returns at the first instanceof test.
   */
  private RequestManager requestManager() {
    Object local = requestManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = requestManager;
        if (local instanceof MemoizedSentinel) {
          // requestOptions() is called while this field's lock is held. The requestOptions lock is
          // therefore taken after the requestManager lock, and requestOptions() never calls back
          // into requestManager().
          local = AppModule_ProvideGlideInstanceFactory.provideGlideInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), requestOptions());
          requestManager = DoubleCheck.reentrantCheck(requestManager, local);
        }
      }
    }
    return (RequestManager) local;
  }

  /**
   * Creates the JSON mapper from the AppModule factory, which takes no inputs.
   */
  private Gson gson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideGsonBuilderFactory.provideGsonBuilder();
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  /**
   * Creates the user-agent interceptor; like gson, it needs no other dependency.
   */
  private UserAgentInterceptor userAgentInterceptor() {
    Object local = userAgentInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userAgentInterceptor;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideUserAgentInterceptorFactory.provideUserAgentInterceptor();
          userAgentInterceptor = DoubleCheck.reentrantCheck(userAgentInterceptor, local);
        }
      }
    }
    return (UserAgentInterceptor) local;
  }

  /**
   * Combines gson() and userAgentInterceptor() into one Retrofit.Builder. Both are resolved, each
   * under its own lock, before the builder factory runs.
   */
  private Retrofit.Builder retrofitBuilder() {
    Object local = retrofitBuilder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofitBuilder;
        if (local instanceof MemoizedSentinel) {
          // If either factory throws, the exception leaves this field as the sentinel, and the
          // next call tries the whole creation again.
          local = ProductionModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(gson(), userAgentInterceptor());
          retrofitBuilder = DoubleCheck.reentrantCheck(retrofitBuilder, local);
        }
      }
    }
    return (Retrofit.Builder) local;
  }

  /**
   * Builds the main service from the shared Retrofit builder. This is the call that pulls in the
   * whole network chain on first use.
   */
  private SygerMainService sygerMainService() {
    Object local = sygerMainService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sygerMainService;
        if (local instanceof MemoizedSentinel) {
          // If the network chain fails, nothing is stored here. Each later request repeats the
          // chain from whichever field is still a sentinel.
          local = NetworkModule_ProvidesSygerMainServiceFactory.providesSygerMainService(retrofitBuilder());
          sygerMainService = DoubleCheck.reentrantCheck(sygerMainService, local);
        }
      }
    }
    return (SygerMainService) local;
  }

  /**
   * Constructs the auth store directly from the Application rather than through a module factory.
   */
  private AuthDataStoreImpl authDataStoreImpl() {
    Object local = authDataStoreImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authDataStoreImpl;
        if (local instanceof MemoizedSentinel) {
          local = new AuthDataStoreImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          authDataStoreImpl = DoubleCheck.reentrantCheck(authDataStoreImpl, local);
        }
      }
    }
    return (AuthDataStoreImpl) local;
  }

  /**
   * Creates the database through the cache module from the Application; the two DAO accessors
   * below depend on it.
   */
  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          local = CacheModule_ProvideAppDbFactory.provideAppDb(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  /**
   * Depends on appDatabase(), so a first call may hold this lock while it waits for the database
   * lock.
   */
  private AuthTokenDao authTokenDao() {
    Object local = authTokenDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authTokenDao;
        if (local instanceof MemoizedSentinel) {
          local = CacheModule_ProvideAuthTokenDaoFactory.provideAuthTokenDao(appDatabase());
          authTokenDao = DoubleCheck.reentrantCheck(authTokenDao, local);
        }
      }
    }
    return (AuthTokenDao) local;
  }

  /**
   * Same shape as authTokenDao(). The shared appDatabase() instance is passed, so both DAOs come
   * from one database object.
   */
  private AccountPropertiesDao accountPropertiesDao() {
    Object local = accountPropertiesDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountPropertiesDao;
        if (local instanceof MemoizedSentinel) {
          local = CacheModule_ProvideAccountPropertiesDaoFactory.provideAccountPropertiesDao(appDatabase());
          accountPropertiesDao = DoubleCheck.reentrantCheck(accountPropertiesDao, local);
        }
      }
    }
    return (AccountPropertiesDao) local;
  }

  /**
   * Menu store built directly from the Application and memoized like the auth store.
   */
  private MenuDataStoreImpl menuDataStoreImpl() {
    Object local = menuDataStoreImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = menuDataStoreImpl;
        if (local instanceof MemoizedSentinel) {
          local = new MenuDataStoreImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          menuDataStoreImpl = DoubleCheck.reentrantCheck(menuDataStoreImpl, local);
        }
      }
    }
    return (MenuDataStoreImpl) local;
  }

  /**
   * User store built the same way. The three stores are separate objects even though each needs
   * only the Application.
   */
  private UserDataStoreImpl userDataStoreImpl() {
    Object local = userDataStoreImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userDataStoreImpl;
        if (local instanceof MemoizedSentinel) {
          local = new UserDataStoreImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          userDataStoreImpl = DoubleCheck.reentrantCheck(userDataStoreImpl, local);
        }
      }
    }
    return (UserDataStoreImpl) local;
  }

  /**
   * Empty body: this component sets no members on the application object.
   */
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  /**
   * Each call returns a fresh builder, and each build() on it returns a new retained component
   * with its own lifecycle object. Nothing is cached at this level of the root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new service builder on each call; the builder must be given a Service before
   * build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Builder for the activity-retained level. It needs nothing but the root, so its build() has no
   * precondition.
   */
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      // Returns a new ActivityRetainedCImpl on each build(), all sharing the root's singletons.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Service builder; service() must be called with a non-null Service before build().
   */
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      // checkNotNull throws at once on null, so a null never reaches the field.
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called, naming Service in the error.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Activity-retained level. It owns one lazily created lifecycle object and passes itself to the
   * activity and ViewModel builders, so the components created from it point back to this same
   * retained component.
   */
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference passed into child builders.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Held as Object and created on first access, using the same sentinel and double-checked
     * scheme as the root.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a fresh ActivityCBuilder bound to this retained component.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // lifecycle() returns Object, so the cast here restores the type of the memoized value.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked initialization as the root accessors. The first caller creates the
     * lifecycle, and every later caller on this retained component gets that same object.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * ViewModel level; each ViewModelCBuilder.build() creates one instance. It memoizes nine
     * repositories for its own lifetime and builds the other fourteen afresh on every request. The
     * ViewModels themselves come from SwitchingProvider, and getHiltViewModelMap exposes those
     * providers by class name.
     */
    private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Nine memoized repository fields: emergency contacts, guest access details, home, messages,
       * my payments, normal visits, panic button, reservations and safeguard new visit.
       * Memoization is per ViewModelCImpl, so ViewModels built from the same instance share these
       * repositories, and ones built from different instances do not.
       */
      private volatile Object emergencyContactsRepository = new MemoizedSentinel();

      private volatile Object guestsAccessDetailsRepositoryImpl = new MemoizedSentinel();

      private volatile Object homeRepositoryImpl = new MemoizedSentinel();

      private volatile Object messagesRepositoryImpl = new MemoizedSentinel();

      private volatile Object myPaymentsRepositoryImpl = new MemoizedSentinel();

      private volatile Object normalVisitsRepository = new MemoizedSentinel();

      private volatile Object panicButtonRepository = new MemoizedSentinel();

      private volatile Object reservationsRepository = new MemoizedSentinel();

      private volatile Object safeguardNewVisitRepositoryImpl = new MemoizedSentinel();

      /**
       * Thirty-three providers, one per ViewModel, assigned on first use without locking. Each is
       * a SwitchingProvider holding only three component references and an id. If two threads race
       * and both create one, either object builds the same kind of ViewModel.
       */
      private volatile Provider<AccessLogBottomSheetViewModel> accessLogBottomSheetViewModelProvider;

      private volatile Provider<AccessLogVisitsViewModel> accessLogVisitsViewModelProvider;

      private volatile Provider<AddPaymentFragmentViewModel> addPaymentFragmentViewModelProvider;

      private volatile Provider<AnnouncementViewModel> announcementViewModelProvider;

      private volatile Provider<BiddingListViewModel> biddingListViewModelProvider;

      private volatile Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

      private volatile Provider<EmergencyContactsViewModel> emergencyContactsViewModelProvider;

      private volatile Provider<ExpiredVisitsViewModel> expiredVisitsViewModelProvider;

      private volatile Provider<FrequentVisitsDetailViewModel> frequentVisitsDetailViewModelProvider;

      private volatile Provider<FrequentVisitsViewModel> frequentVisitsViewModelProvider;

      private volatile Provider<GuestAccessDetailsViewModel> guestAccessDetailsViewModelProvider;

      private volatile Provider<HomeViewModel> homeViewModelProvider;

      private volatile Provider<LoginViewModel> loginViewModelProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<MessagesHistoryViewModel> messagesHistoryViewModelProvider;

      private volatile Provider<MessagesViewModel> messagesViewModelProvider;

      private volatile Provider<MyAccountStateViewModel> myAccountStateViewModelProvider;

      private volatile Provider<MyInvitationsViewModel> myInvitationsViewModelProvider;

      private volatile Provider<MyPaymentsViewModel> myPaymentsViewModelProvider;

      private volatile Provider<NewFrequentVisitViewModel> newFrequentVisitViewModelProvider;

      private volatile Provider<NewMessageViewModel> newMessageViewModelProvider;

      private volatile Provider<NewNormalVisitViewModel> newNormalVisitViewModelProvider;

      private volatile Provider<PanicButtonViewModel> panicButtonViewModelProvider;

      private volatile Provider<QRViewModel> qRViewModelProvider;

      private volatile Provider<ReservationsViewModel> reservationsViewModelProvider;

      private volatile Provider<SafeguardNewVisitViewModel> safeguardNewVisitViewModelProvider;

      private volatile Provider<SafeguardNotificationsViewModel> safeguardNotificationsViewModelProvider;

      private volatile Provider<SearchContactsViewModel> searchContactsViewModelProvider;

      private volatile Provider<SurveyDetailsViewModel> surveyDetailsViewModelProvider;

      private volatile Provider<SurveysViewModel> surveysViewModelProvider;

      private volatile Provider<VisitsBottomSheetViewModel> visitsBottomSheetViewModelProvider;

      private volatile Provider<VisitsCategoryViewModel> visitsCategoryViewModelProvider;

      private volatile Provider<VisitsViewModel> visitsViewModelProvider;

      /**
       * Stores only the two parent references; repositories and providers are created lazily
       * afterwards.
       */
      private ViewModelCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Memoized through the double-checked pattern. EmergencyContactsViewModel (id 6) and
       * MyInvitationsViewModel (id 17) receive this same instance when built from one
       * ViewModelCImpl. SearchContactsViewModel (id 27) instead gets a separate, freshly
       * constructed EmergencyContactsRepositoryImpl.
       */
      private EmergencyContactsRepository emergencyContactsRepository() {
        Object local = emergencyContactsRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = emergencyContactsRepository;
            if (local instanceof MemoizedSentinel) {
              // The singletonC accessors may take root-level locks of their own, so a repository
              // lock here is always taken before any root lock, never after.
              local = RepositoriesModule_ProvideEmergencyContactsRepositoryFactory.provideEmergencyContactsRepository(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
              emergencyContactsRepository = DoubleCheck.reentrantCheck(emergencyContactsRepository, local);
            }
          }
        }
        return (EmergencyContactsRepository) local;
      }

      /**
       * Memoized guest access repository built by the repositories module;
       * GuestAccessDetailsViewModel (id 10) is its only user.
       */
      private GuestsAccessDetailsRepositoryImpl guestsAccessDetailsRepositoryImpl() {
        Object local = guestsAccessDetailsRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = guestsAccessDetailsRepositoryImpl;
            if (local instanceof MemoizedSentinel) {
              local = RepositoriesModule_ProvideGuestAccessVisitDetailsRepositoryFactory.provideGuestAccessVisitDetailsRepository(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
              guestsAccessDetailsRepositoryImpl = DoubleCheck.reentrantCheck(guestsAccessDetailsRepositoryImpl, local);
            }
          }
        }
        return (GuestsAccessDetailsRepositoryImpl) local;
      }

      /**
       * One of two memoized repositories that also need accountPropertiesDao(); HomeViewModel (id
       * 11) is its only consumer.
       */
      private HomeRepositoryImpl homeRepositoryImpl() {
        Object local = homeRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = homeRepositoryImpl;
            if (local instanceof MemoizedSentinel) {
              // On a first request, sygerMainService() may build the Retrofit builder, gson and
              // the interceptor, and accountPropertiesDao() may build appDatabase.
              // authDataStoreImpl() may then construct the auth store, and only after that does
              // the factory combine the three.
              local = RepositoriesModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonC.sygerMainService(), singletonC.accountPropertiesDao(), singletonC.authDataStoreImpl());
              homeRepositoryImpl = DoubleCheck.reentrantCheck(homeRepositoryImpl, local);
            }
          }
        }
        return (HomeRepositoryImpl) local;
      }

      /**
       * Messages repository shared by MessagesHistoryViewModel (14), MessagesViewModel (15) and
       * NewMessageViewModel (20) when they come from the same ViewModelCImpl.
       */
      private MessagesRepositoryImpl messagesRepositoryImpl() {
        Object local = messagesRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = messagesRepositoryImpl;
            if (local instanceof MemoizedSentinel) {
              local = RepositoriesModule_ProvidesMessagesRepositoryFactory.providesMessagesRepository(singletonC.sygerMainService(), singletonC.accountPropertiesDao(), singletonC.authDataStoreImpl());
              messagesRepositoryImpl = DoubleCheck.reentrantCheck(messagesRepositoryImpl, local);
            }
          }
        }
        return (MessagesRepositoryImpl) local;
      }

      /**
       * Memoized payments repository; MyPaymentsViewModel (id 18) is its only user.
       */
      private MyPaymentsRepositoryImpl myPaymentsRepositoryImpl() {
        Object local = myPaymentsRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = myPaymentsRepositoryImpl;
            if (local instanceof MemoizedSentinel) {
              local = RepositoriesModule_ProvideMyPaymentsRepositoryFactory.provideMyPaymentsRepository(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
              myPaymentsRepositoryImpl = DoubleCheck.reentrantCheck(myPaymentsRepositoryImpl, local);
            }
          }
        }
        return (MyPaymentsRepositoryImpl) local;
      }

      /**
       * Returns the NormalVisitsRepository type from the module. NewNormalVisitViewModel (id 21)
       * uses this memoized one, while ids 30 and 32 get a new NormalVisitsRepositoryImpl each time
       * through normalVisitsRepositoryImpl().
       */
      private NormalVisitsRepository normalVisitsRepository() {
        Object local = normalVisitsRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = normalVisitsRepository;
            if (local instanceof MemoizedSentinel) {
              local = RepositoriesModule_ProvideNormalVisitsRepositoryFactory.provideNormalVisitsRepository(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
              normalVisitsRepository = DoubleCheck.reentrantCheck(normalVisitsRepository, local);
            }
          }
        }
        return (NormalVisitsRepository) local;
      }

      /**
       * Memoized panic button repository for PanicButtonViewModel (id 22).
       */
      private PanicButtonRepository panicButtonRepository() {
        Object local = panicButtonRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = panicButtonRepository;
            if (local instanceof MemoizedSentinel) {
              local = RepositoriesModule_ProvidePanicButtonRepositoryFactory.providePanicButtonRepository(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
              panicButtonRepository = DoubleCheck.reentrantCheck(panicButtonRepository, local);
            }
          }
        }
        return (PanicButtonRepository) local;
      }

      /**
       * Memoized reservations repository for ReservationsViewModel (id 24).
       */
      private ReservationsRepository reservationsRepository() {
        Object local = reservationsRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = reservationsRepository;
            if (local instanceof MemoizedSentinel) {
              local = RepositoriesModule_ProvideReservationsRepositoryFactory.provideReservationsRepository(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
              reservationsRepository = DoubleCheck.reentrantCheck(reservationsRepository, local);
            }
          }
        }
        return (ReservationsRepository) local;
      }

      /**
       * Memoized repository for SafeguardNewVisitViewModel (id 25).
       */
      private SafeguardNewVisitRepositoryImpl safeguardNewVisitRepositoryImpl() {
        Object local = safeguardNewVisitRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = safeguardNewVisitRepositoryImpl;
            if (local instanceof MemoizedSentinel) {
              local = RepositoriesModule_ProvidesSafeguardNewVisitRepositoryFactory.providesSafeguardNewVisitRepository(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
              safeguardNewVisitRepositoryImpl = DoubleCheck.reentrantCheck(safeguardNewVisitRepositoryImpl, local);
            }
          }
        }
        return (SafeguardNewVisitRepositoryImpl) local;
      }

      /**
       * From here on, the fourteen repositories are unscoped: each call constructs a new object,
       * so AccessLogBottomSheetViewModel (0) and AccessLogVisitsViewModel (1) never share one,
       * even within one ViewModelCImpl. Their service and store arguments are still the root
       * singletons.
       */
      private AccessLogVisitsRepositoryImpl accessLogVisitsRepositoryImpl() {
        return new AccessLogVisitsRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * A new payment repository for each AddPaymentFragmentViewModel (id 2).
       */
      private AddPaymentRepositoryImpl addPaymentRepositoryImpl() {
        return new AddPaymentRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * A new announcements repository for each AnnouncementViewModel (id 3).
       */
      private AnnouncementsRepositoryImpl announcementsRepositoryImpl() {
        return new AnnouncementsRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * Needs both DAOs in addition to the service and auth store; only ChangePasswordViewModel
       * (id 5) asks for it.
       */
      private CambioContrasenaRepositoryImpl cambioContrasenaRepositoryImpl() {
        return new CambioContrasenaRepositoryImpl(singletonC.authTokenDao(), singletonC.accountPropertiesDao(), singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * Unscoped counterpart of emergencyContactsRepository(); used only by
       * SearchContactsViewModel (id 27).
       */
      private EmergencyContactsRepositoryImpl emergencyContactsRepositoryImpl() {
        return new EmergencyContactsRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * A new repository for each ExpiredVisitsViewModel (id 7).
       */
      private ExpiredVisitsRepositoryImpl expiredVisitsRepositoryImpl() {
        return new ExpiredVisitsRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * A new instance per call, so the frequent visits detail (8), list (9) and new-visit (19)
       * ViewModels each get their own.
       */
      private FrequentVisitsRepositoryImpl frequentVisitsRepositoryImpl() {
        return new FrequentVisitsRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * Same four inputs as the password-change repository, constructed fresh for each
       * LoginViewModel (id 12).
       */
      private LoginRepositoryImpl loginRepositoryImpl() {
        return new LoginRepositoryImpl(singletonC.authTokenDao(), singletonC.accountPropertiesDao(), singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * A new repository for each MyAccountStateViewModel (id 16).
       */
      private MyAccountStateRepositoryImpl myAccountStateRepositoryImpl() {
        return new MyAccountStateRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * A new instance for each VisitsBottomSheetViewModel (30) and VisitsViewModel (32).
       */
      private NormalVisitsRepositoryImpl normalVisitsRepositoryImpl() {
        return new NormalVisitsRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * A new repository for each QRViewModel (id 23).
       */
      private QRRepositoryImpl qRRepositoryImpl() {
        return new QRRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * A new repository for each SafeguardNotificationsViewModel (id 26).
       */
      private SafeguardNotificationsRepositoryImpl safeguardNotificationsRepositoryImpl() {
        return new SafeguardNotificationsRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * Survey detail (28) and list (29) share only the type; each gets a distinct object.
       */
      private SurveyRepositoryImpl surveyRepositoryImpl() {
        return new SurveyRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * A fresh repository for VisitsCategoryViewModel (31).
       */
      private VisitsCategoryRepositoryImpl visitsCategoryRepositoryImpl() {
        return new VisitsCategoryRepositoryImpl(singletonC.sygerMainService(), singletonC.authDataStoreImpl());
      }

      /**
       * Lazy provider pattern used by all thirty-three accessors: if the volatile field is null,
       * create a SwitchingProvider carrying this accessor's id and store it. The id must match the
       * case in SwitchingProvider.get(); here 0 selects the AccessLogBottomSheetViewModel
       * constructor.
       */
      private Provider<AccessLogBottomSheetViewModel> accessLogBottomSheetViewModelProvider() {
        Provider<AccessLogBottomSheetViewModel> provider = accessLogBottomSheetViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          // The raw Provider cast only bridges the generic types; the stored object is the same
          // SwitchingProvider.
          accessLogBottomSheetViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<AccessLogVisitsViewModel> accessLogVisitsViewModelProvider() {
        Provider<AccessLogVisitsViewModel> provider = accessLogVisitsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          accessLogVisitsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<AddPaymentFragmentViewModel> addPaymentFragmentViewModelProvider() {
        Provider<AddPaymentFragmentViewModel> provider = addPaymentFragmentViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          addPaymentFragmentViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<AnnouncementViewModel> announcementViewModelProvider() {
        Provider<AnnouncementViewModel> provider = announcementViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          announcementViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      /**
       * Id 4 selects a ViewModel whose constructor takes no arguments, so this provider touches no
       * repository or singleton.
       */
      private Provider<BiddingListViewModel> biddingListViewModelProvider() {
        Provider<BiddingListViewModel> provider = biddingListViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          biddingListViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<ChangePasswordViewModel> changePasswordViewModelProvider() {
        Provider<ChangePasswordViewModel> provider = changePasswordViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
          changePasswordViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<EmergencyContactsViewModel> emergencyContactsViewModelProvider() {
        Provider<EmergencyContactsViewModel> provider = emergencyContactsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
          emergencyContactsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<ExpiredVisitsViewModel> expiredVisitsViewModelProvider() {
        Provider<ExpiredVisitsViewModel> provider = expiredVisitsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
          expiredVisitsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<FrequentVisitsDetailViewModel> frequentVisitsDetailViewModelProvider() {
        Provider<FrequentVisitsDetailViewModel> provider = frequentVisitsDetailViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
          frequentVisitsDetailViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<FrequentVisitsViewModel> frequentVisitsViewModelProvider() {
        Provider<FrequentVisitsViewModel> provider = frequentVisitsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
          frequentVisitsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<GuestAccessDetailsViewModel> guestAccessDetailsViewModelProvider() {
        Provider<GuestAccessDetailsViewModel> provider = guestAccessDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
          guestAccessDetailsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<HomeViewModel> homeViewModelProvider() {
        Provider<HomeViewModel> provider = homeViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
          homeViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<LoginViewModel> loginViewModelProvider() {
        Provider<LoginViewModel> provider = loginViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
          loginViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      /**
       * Id 13 builds MainViewModel from the auth store alone, with no repository.
       */
      private Provider<MainViewModel> mainViewModelProvider() {
        Provider<MainViewModel> provider = mainViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
          mainViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<MessagesHistoryViewModel> messagesHistoryViewModelProvider() {
        Provider<MessagesHistoryViewModel> provider = messagesHistoryViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
          messagesHistoryViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<MessagesViewModel> messagesViewModelProvider() {
        Provider<MessagesViewModel> provider = messagesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
          messagesViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<MyAccountStateViewModel> myAccountStateViewModelProvider() {
        Provider<MyAccountStateViewModel> provider = myAccountStateViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
          myAccountStateViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<MyInvitationsViewModel> myInvitationsViewModelProvider() {
        Provider<MyInvitationsViewModel> provider = myInvitationsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
          myInvitationsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<MyPaymentsViewModel> myPaymentsViewModelProvider() {
        Provider<MyPaymentsViewModel> provider = myPaymentsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
          myPaymentsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<NewFrequentVisitViewModel> newFrequentVisitViewModelProvider() {
        Provider<NewFrequentVisitViewModel> provider = newFrequentVisitViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
          newFrequentVisitViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<NewMessageViewModel> newMessageViewModelProvider() {
        Provider<NewMessageViewModel> provider = newMessageViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
          newMessageViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<NewNormalVisitViewModel> newNormalVisitViewModelProvider() {
        Provider<NewNormalVisitViewModel> provider = newNormalVisitViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
          newNormalVisitViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<PanicButtonViewModel> panicButtonViewModelProvider() {
        Provider<PanicButtonViewModel> provider = panicButtonViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
          panicButtonViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<QRViewModel> qRViewModelProvider() {
        Provider<QRViewModel> provider = qRViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
          qRViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<ReservationsViewModel> reservationsViewModelProvider() {
        Provider<ReservationsViewModel> provider = reservationsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
          reservationsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<SafeguardNewVisitViewModel> safeguardNewVisitViewModelProvider() {
        Provider<SafeguardNewVisitViewModel> provider = safeguardNewVisitViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
          safeguardNewVisitViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<SafeguardNotificationsViewModel> safeguardNotificationsViewModelProvider() {
        Provider<SafeguardNotificationsViewModel> provider = safeguardNotificationsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
          safeguardNotificationsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<SearchContactsViewModel> searchContactsViewModelProvider() {
        Provider<SearchContactsViewModel> provider = searchContactsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
          searchContactsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<SurveyDetailsViewModel> surveyDetailsViewModelProvider() {
        Provider<SurveyDetailsViewModel> provider = surveyDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
          surveyDetailsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<SurveysViewModel> surveysViewModelProvider() {
        Provider<SurveysViewModel> provider = surveysViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
          surveysViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<VisitsBottomSheetViewModel> visitsBottomSheetViewModelProvider() {
        Provider<VisitsBottomSheetViewModel> provider = visitsBottomSheetViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
          visitsBottomSheetViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      private Provider<VisitsCategoryViewModel> visitsCategoryViewModelProvider() {
        Provider<VisitsCategoryViewModel> provider = visitsCategoryViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
          visitsCategoryViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      /**
       * Id 32 is the last case in SwitchingProvider.get(). Another ViewModel would need its own
       * id, field, accessor, map entry and key, all kept in step.
       */
      private Provider<VisitsViewModel> visitsViewModelProvider() {
        Provider<VisitsViewModel> provider = visitsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
          visitsViewModelProvider = (Provider) provider;
        }
        return provider;
      }

      /**
       * Builds a new 33-entry map on every call, keyed by each ViewModel's fully qualified class
       * name with its provider as the value. The call creates all thirty-three providers but no
       * ViewModel or repository; those are built only when a provider's get() runs. A name here
       * must equal the key that lookups use, or that ViewModel is not found.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The double (Provider) cast erases each specific ViewModel type so every provider fits
        // Provider<ViewModel>. MapBuilder is pre-sized to 33, matching the number of puts.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(33).put("com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.AccessLogBottomSheetViewModel", ((Provider) (Provider) accessLogBottomSheetViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.AccessLogVisitsViewModel", ((Provider) (Provider) accessLogVisitsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentViewModel", ((Provider) (Provider) addPaymentFragmentViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.announcement.list.AnnouncementViewModel", ((Provider) (Provider) announcementViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.bidding.list.BiddingListViewModel", ((Provider) (Provider) biddingListViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.change_password.ChangePasswordViewModel", ((Provider) (Provider) changePasswordViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.EmergencyContactsViewModel", ((Provider) (Provider) emergencyContactsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.expired_visits.ExpiredVisitsViewModel", ((Provider) (Provider) expiredVisitsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.FrequentVisitsDetailViewModel", ((Provider) (Provider) frequentVisitsDetailViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.FrequentVisitsViewModel", ((Provider) (Provider) frequentVisitsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.GuestAccessDetailsViewModel", ((Provider) (Provider) guestAccessDetailsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.home.HomeViewModel", ((Provider) (Provider) homeViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.login.LoginViewModel", ((Provider) (Provider) loginViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.MainViewModel", ((Provider) (Provider) mainViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewModel", ((Provider) (Provider) messagesHistoryViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewModel", ((Provider) (Provider) messagesViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateViewModel", ((Provider) (Provider) myAccountStateViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.MyInvitationsViewModel", ((Provider) (Provider) myInvitationsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.my_payments.MyPaymentsViewModel", ((Provider) (Provider) myPaymentsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.NewFrequentVisitViewModel", ((Provider) (Provider) newFrequentVisitViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageViewModel", ((Provider) (Provider) newMessageViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.NewNormalVisitViewModel", ((Provider) (Provider) newNormalVisitViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.PanicButtonViewModel", ((Provider) (Provider) panicButtonViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.QRViewModel", ((Provider) (Provider) qRViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.reservations.ReservationsViewModel", ((Provider) (Provider) reservationsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.SafeguardNewVisitViewModel", ((Provider) (Provider) safeguardNewVisitViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.SafeguardNotificationsViewModel", ((Provider) (Provider) safeguardNotificationsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.SearchContactsViewModel", ((Provider) (Provider) searchContactsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewModel", ((Provider) (Provider) surveyDetailsViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysViewModel", ((Provider) (Provider) surveysViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetViewModel", ((Provider) (Provider) visitsBottomSheetViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryViewModel", ((Provider) (Provider) visitsCategoryViewModelProvider())).put("com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsViewModel", ((Provider) (Provider) visitsViewModelProvider())).build();
      }

      /**
       * One Provider class serves every ViewModel: the int id chosen in the accessor selects which
       * constructor get() calls. It caches nothing, so each get() builds a new ViewModel, taking
       * repositories from viewModelCImpl and shared stores and DAOs from singletonC.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * The valid range is 0 to 32; any other value reaches the default branch.
         */
        private final int id;

        SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @Override
        public T get() {
          // For example, id 11 builds HomeViewModel from the memoized home repository plus the
          // auth, menu and user stores. A second get() on the same provider returns a new
          // HomeViewModel that still shares that home repository.
          switch (id) {
            case 0: // com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.AccessLogBottomSheetViewModel 
            // Ids 0 and 1 both call the unscoped accessLogVisitsRepositoryImpl(), so each
            // ViewModel gets its own repository.
            return (T) new AccessLogBottomSheetViewModel(viewModelCImpl.accessLogVisitsRepositoryImpl());

            case 1: // com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.AccessLogVisitsViewModel 
            return (T) new AccessLogVisitsViewModel(viewModelCImpl.accessLogVisitsRepositoryImpl());

            case 2: // com.cydavia.syger_mobile.ui.main.fragments.add_payment.AddPaymentFragmentViewModel 
            // Receives the auth store both inside its repository and directly as a second
            // argument.
            return (T) new AddPaymentFragmentViewModel(viewModelCImpl.addPaymentRepositoryImpl(), singletonC.authDataStoreImpl());

            case 3: // com.cydavia.syger_mobile.ui.main.fragments.announcement.list.AnnouncementViewModel 
            return (T) new AnnouncementViewModel(viewModelCImpl.announcementsRepositoryImpl());

            case 4: // com.cydavia.syger_mobile.ui.main.fragments.bidding.list.BiddingListViewModel 
            // No dependencies: this case only calls the no-argument constructor.
            return (T) new BiddingListViewModel();

            case 5: // com.cydavia.syger_mobile.ui.main.fragments.change_password.ChangePasswordViewModel 
            // Gets authTokenDao both through the fresh password-change repository and directly.
            return (T) new ChangePasswordViewModel(viewModelCImpl.cambioContrasenaRepositoryImpl(), singletonC.authTokenDao(), singletonC.authDataStoreImpl());

            case 6: // com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts.EmergencyContactsViewModel 
            // Receives the memoized, interface-typed repository, the same object id 17 gets from
            // this ViewModelCImpl.
            return (T) new EmergencyContactsViewModel(viewModelCImpl.emergencyContactsRepository());

            case 7: // com.cydavia.syger_mobile.ui.main.fragments.expired_visits.ExpiredVisitsViewModel 
            return (T) new ExpiredVisitsViewModel(viewModelCImpl.expiredVisitsRepositoryImpl());

            case 8: // com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.FrequentVisitsDetailViewModel 
            // Cases 8, 9 and 19 each construct a separate frequent visits repository.
            return (T) new FrequentVisitsDetailViewModel(viewModelCImpl.frequentVisitsRepositoryImpl());

            case 9: // com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list.FrequentVisitsViewModel 
            return (T) new FrequentVisitsViewModel(viewModelCImpl.frequentVisitsRepositoryImpl());

            case 10: // com.cydavia.syger_mobile.ui.main.fragments.guest_access_details.GuestAccessDetailsViewModel 
            return (T) new GuestAccessDetailsViewModel(viewModelCImpl.guestsAccessDetailsRepositoryImpl());

            case 11: // com.cydavia.syger_mobile.ui.main.fragments.home.HomeViewModel 
            // The only case that reads the menu and user stores.
            return (T) new HomeViewModel(viewModelCImpl.homeRepositoryImpl(), singletonC.authDataStoreImpl(), singletonC.menuDataStoreImpl(), singletonC.userDataStoreImpl());

            case 12: // com.cydavia.syger_mobile.ui.main.fragments.login.LoginViewModel 
            return (T) new LoginViewModel(viewModelCImpl.loginRepositoryImpl(), singletonC.authDataStoreImpl());

            case 13: // com.cydavia.syger_mobile.ui.main.MainViewModel 
            // No repository, only the auth store.
            return (T) new MainViewModel(singletonC.authDataStoreImpl());

            case 14: // com.cydavia.syger_mobile.ui.main.fragments.messages.details.MessagesHistoryViewModel 
            // Ids 14, 15 and 20 reuse the memoized messages repository.
            return (T) new MessagesHistoryViewModel(viewModelCImpl.messagesRepositoryImpl());

            case 15: // com.cydavia.syger_mobile.ui.main.fragments.messages.list.MessagesViewModel 
            return (T) new MessagesViewModel(viewModelCImpl.messagesRepositoryImpl());

            case 16: // com.cydavia.syger_mobile.ui.main.fragments.my_account_state.MyAccountStateViewModel 
            return (T) new MyAccountStateViewModel(viewModelCImpl.myAccountStateRepositoryImpl(), singletonC.authDataStoreImpl());

            case 17: // com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.MyInvitationsViewModel 
            // Reuses the memoized emergency contacts repository and adds the token DAO and auth
            // store.
            return (T) new MyInvitationsViewModel(viewModelCImpl.emergencyContactsRepository(), singletonC.authTokenDao(), singletonC.authDataStoreImpl());

            case 18: // com.cydavia.syger_mobile.ui.main.fragments.my_payments.MyPaymentsViewModel 
            return (T) new MyPaymentsViewModel(viewModelCImpl.myPaymentsRepositoryImpl());

            case 19: // com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.NewFrequentVisitViewModel 
            return (T) new NewFrequentVisitViewModel(viewModelCImpl.frequentVisitsRepositoryImpl());

            case 20: // com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageViewModel 
            return (T) new NewMessageViewModel(viewModelCImpl.messagesRepositoryImpl());

            case 21: // com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit.NewNormalVisitViewModel 
            // Gets the memoized NormalVisitsRepository, unlike ids 30 and 32.
            return (T) new NewNormalVisitViewModel(viewModelCImpl.normalVisitsRepository());

            case 22: // com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.PanicButtonViewModel 
            return (T) new PanicButtonViewModel(viewModelCImpl.panicButtonRepository());

            case 23: // com.cydavia.syger_mobile.ui.main.fragments.qr_scanner.QRViewModel 
            return (T) new QRViewModel(viewModelCImpl.qRRepositoryImpl());

            case 24: // com.cydavia.syger_mobile.ui.main.fragments.reservations.ReservationsViewModel 
            return (T) new ReservationsViewModel(viewModelCImpl.reservationsRepository());

            case 25: // com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit.SafeguardNewVisitViewModel 
            return (T) new SafeguardNewVisitViewModel(viewModelCImpl.safeguardNewVisitRepositoryImpl());

            case 26: // com.cydavia.syger_mobile.ui.main.fragments.safeguard_notifications.SafeguardNotificationsViewModel 
            return (T) new SafeguardNotificationsViewModel(viewModelCImpl.safeguardNotificationsRepositoryImpl());

            case 27: // com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.SearchContactsViewModel 
            // Gets a fresh EmergencyContactsRepositoryImpl rather than the memoized repository
            // used by ids 6 and 17.
            return (T) new SearchContactsViewModel(viewModelCImpl.emergencyContactsRepositoryImpl());

            case 28: // com.cydavia.syger_mobile.ui.main.fragments.surveys.details.SurveyDetailsViewModel 
            // Survey cases 28 and 29 each get a new repository.
            return (T) new SurveyDetailsViewModel(viewModelCImpl.surveyRepositoryImpl());

            case 29: // com.cydavia.syger_mobile.ui.main.fragments.surveys.list.SurveysViewModel 
            return (T) new SurveysViewModel(viewModelCImpl.surveyRepositoryImpl());

            case 30: // com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details.VisitsBottomSheetViewModel 
            // Ids 30 and 32 each get a new NormalVisitsRepositoryImpl.
            return (T) new VisitsBottomSheetViewModel(viewModelCImpl.normalVisitsRepositoryImpl());

            case 31: // com.cydavia.syger_mobile.ui.main.fragments.visits.category.VisitsCategoryViewModel 
            return (T) new VisitsCategoryViewModel(viewModelCImpl.visitsCategoryRepositoryImpl());

            case 32: // com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list.VisitsViewModel 
            return (T) new VisitsViewModel(viewModelCImpl.normalVisitsRepositoryImpl());

            // An id outside 0 to 32, for example 33, throws an AssertionError carrying that id. No
            // accessor in this class creates such an id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Activity level: supplies the ViewModel factory parts (key set and ViewModel component
     * builder) and creates fragment and view builders bound to itself. It also sets the shared
     * RequestManager on MainActivity, and it keeps no per-activity objects of its own.
     */
    private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      private ActivityCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Each call builds a new factory object from the Application, the full key set and a fresh
       * ViewModelCBuilder. Memoized repositories are shared only among ViewModels created through
       * one ViewModelCImpl.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      /**
       * Returns a new 33-entry set, one key per entry in getHiltViewModelMap; the key strings come
       * from each ViewModel's key factory.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return SetBuilder.<String>newSetBuilder(33).add(AccessLogBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccessLogVisitsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddPaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BiddingListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmergencyContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpiredVisitsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FrequentVisitsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FrequentVisitsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GuestAccessDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessagesHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyAccountStateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyInvitationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyPaymentsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewFrequentVisitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewNormalVisitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PanicButtonViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QRViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReservationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SafeguardNewVisitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SafeguardNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SurveyDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SurveysViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VisitsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VisitsCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VisitsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Bound to the retained component, not to this activity, so ViewModel components reach the
        // retained level and the root but never this ActivityCImpl.
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components receive this activity component so they can reuse its ViewModel
        // factory.
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // View builder; view() must be given a View before build().
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        // Passes the activity to the private helper that sets its members.
        injectMainActivity2(mainActivity);
      }

      private MainActivity injectMainActivity2(MainActivity instance) {
        // The only member set on MainActivity is the shared RequestManager, taken from the root,
        // so it is the same image loader the fragments below receive.
        MainActivity_MembersInjector.injectRequestManager(instance, singletonC.requestManager());
        return instance;
      }

      /**
       * View-level builder; it holds the three ancestors and requires a non-null View.
       */
      private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
        private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View viewParam) {
          this.view = Preconditions.checkNotNull(viewParam);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewC build() {
          // Fails if view() was never called.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * Fragment-level builder; fragment() must be called with a non-null Fragment before build().
       */
      private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
        private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
          this.fragment = Preconditions.checkNotNull(fragmentParam);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.FragmentC build() {
          // Fails if fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * View component: stores its ancestor references and provides nothing further.
       */
      private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
        private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }
      }

      /**
       * Fragment level: shares the activity's ViewModel factory and builds view-with-fragment
       * builders. It also sets members: five fragment-level types get the shared RequestManager,
       * and for all other types the inject method does nothing.
       */
      private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
        private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates rather than building its own factory, so fragments use the same key set as
          // their activity; each call still returns a new factory object.
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Empty body: the component sets no members on this bottom sheet. The same holds for each
         * inject method below whose body is empty.
         */
        @Override
        public void injectAccessLogBottomSheet(AccessLogBottomSheet accessLogBottomSheet) {
        }

        @Override
        public void injectAccessLogVisitsFragment(AccessLogVisitsFragment accessLogVisitsFragment) {
        }

        @Override
        public void injectAddPaymentFragmentOne(AddPaymentFragmentOne addPaymentFragmentOne) {
        }

        @Override
        public void injectAddPaymentFragmentThree(AddPaymentFragmentThree addPaymentFragmentThree) {
        }

        @Override
        public void injectAddPaymentFragmentTwo(AddPaymentFragmentTwo addPaymentFragmentTwo) {
        }

        @Override
        public void injectAnnouncementFragment(AnnouncementFragment announcementFragment) {
        }

        @Override
        public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
        }

        @Override
        public void injectEmergencyContactsFragment(
            EmergencyContactsFragment emergencyContactsFragment) {
        }

        @Override
        public void injectExpiredVisitsFragment(ExpiredVisitsFragment expiredVisitsFragment) {
        }

        @Override
        public void injectFrequentVisitsDetailFragment(
            FrequentVisitsDetailFragment frequentVisitsDetailFragment) {
        }

        @Override
        public void injectFrequentVisitsFragment(FrequentVisitsFragment frequentVisitsFragment) {
        }

        @Override
        public void injectGuestAccessDetailsFragment(
            GuestAccessDetailsFragment guestAccessDetailsFragment) {
          // One of five fragment-level types that receive the RequestManager, through the helper
          // further down.
          injectGuestAccessDetailsFragment2(guestAccessDetailsFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          // Passes the home screen to the helper that sets its RequestManager.
          injectHomeFragment2(homeFragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
        }

        @Override
        public void injectMessagesHistoryFragment(MessagesHistoryFragment messagesHistoryFragment) {
        }

        @Override
        public void injectMessagesListFragment(MessagesListFragment messagesListFragment) {
        }

        @Override
        public void injectMyAccountStateFragment(MyAccountStateFragment myAccountStateFragment) {
        }

        @Override
        public void injectMyInvitationsFragment(MyInvitationsFragment myInvitationsFragment) {
        }

        @Override
        public void injectMyPaymentsFragment(MyPaymentsFragment myPaymentsFragment) {
        }

        @Override
        public void injectNewFrequentVisitFragment(
            NewFrequentVisitFragment newFrequentVisitFragment) {
        }

        @Override
        public void injectNewMessageFragment(NewMessageFragment newMessageFragment) {
        }

        @Override
        public void injectNewNormalVisitFragment(NewNormalVisitFragment newNormalVisitFragment) {
          // Passes the new normal visit screen to its helper, which also sets the RequestManager.
          injectNewNormalVisitFragment2(newNormalVisitFragment);
        }

        @Override
        public void injectPDFViewer(PDFViewer pDFViewer) {
        }

        @Override
        public void injectPanicButtonFragment(PanicButtonFragment panicButtonFragment) {
        }

        @Override
        public void injectQRScannerFragment(QRScannerFragment qRScannerFragment) {
        }

        @Override
        public void injectReservationsFragment(ReservationsFragment reservationsFragment) {
        }

        @Override
        public void injectSafeguardNewVisitFragment(
            SafeguardNewVisitFragment safeguardNewVisitFragment) {
        }

        @Override
        public void injectSafeguardNotificationsFragment(
            SafeguardNotificationsFragment safeguardNotificationsFragment) {
        }

        @Override
        public void injectSearchContactsFragment(SearchContactsFragment searchContactsFragment) {
        }

        @Override
        public void injectSurveyDetailsFragment(SurveyDetailsFragment surveyDetailsFragment) {
        }

        @Override
        public void injectSurveysFragment(SurveysFragment surveysFragment) {
        }

        @Override
        public void injectVisitsBottomSheetDialog(
            VisitsBottomSheetDialog visitsBottomSheetDialog) {
          // The visit details bottom sheet dialog also receives the RequestManager.
          injectVisitsBottomSheetDialog2(visitsBottomSheetDialog);
        }

        @Override
        public void injectVisitsCategoryFragment(VisitsCategoryFragment visitsCategoryFragment) {
        }

        @Override
        public void injectVisitsFragment(VisitsFragment visitsFragment) {
        }

        @Override
        public void injectFullScreenImage(FullScreenImage fullScreenImage) {
          // The full-screen image viewer gets the shared RequestManager.
          injectFullScreenImage2(fullScreenImage);
        }

        /**
         * Each of the five helpers here passes singletonC.requestManager() to a MembersInjector.
         * The first call to reach it builds the image loader and its request options, unless
         * MainActivity was injected first. Each helper returns the same instance it was given.
         */
        private FullScreenImage injectFullScreenImage2(FullScreenImage instance) {
          FullScreenImage_MembersInjector.injectRequestManager(instance, singletonC.requestManager());
          return instance;
        }

        private VisitsBottomSheetDialog injectVisitsBottomSheetDialog2(
            VisitsBottomSheetDialog instance) {
          VisitsBottomSheetDialog_MembersInjector.injectRequestManager(instance, singletonC.requestManager());
          return instance;
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          HomeFragment_MembersInjector.injectRequestManager(instance, singletonC.requestManager());
          return instance;
        }

        private NewNormalVisitFragment injectNewNormalVisitFragment2(NewNormalVisitFragment instance) {
          NewNormalVisitFragment_MembersInjector.injectRequestManager(instance, singletonC.requestManager());
          return instance;
        }

        private GuestAccessDetailsFragment injectGuestAccessDetailsFragment2(
            GuestAccessDetailsFragment instance) {
          GuestAccessDetailsFragment_MembersInjector.injectRequestManager(instance, singletonC.requestManager());
          return instance;
        }

        /**
         * Builder for a view inside a fragment; it keeps all four ancestors and requires a
         * non-null View.
         */
        private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
          private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCImpl fragmentCImpl;

          private View view;

          private ViewWithFragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCImpl fragmentCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
          }

          @Override
          public ViewWithFragmentCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
          }

          @Override
          public BaseApplication_HiltComponents.ViewWithFragmentC build() {
            // Fails if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
          }
        }

        /**
         * Component for a view inside a fragment: stores its ancestors and provides nothing
         * further.
         */
        private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
          private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCImpl fragmentCImpl;

          private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

          private ViewWithFragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
          }
        }
      }
    }

    /**
     * Activity-level builder created by the retained component; activity() must receive a non-null
     * Activity before build().
     */
    private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private Activity activity;

      private ActivityCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activityParam) {
        this.activity = Preconditions.checkNotNull(activityParam);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ActivityC build() {
        // Fails if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }

    /**
     * ViewModel component builder; savedStateHandle() must receive a non-null handle before
     * build().
     */
    private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ViewModelC build() {
        // Throws unless savedStateHandle() was called. Each successful build returns a new
        // ViewModelCImpl whose repository caches start empty.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }
  }

  /**
   * Service component: keeps only the root reference, and no service type gets members from it.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Checks the module for null and discards it. The component reaches AppModule only through
      // static factory calls, so the instance is never stored; CacheModule, NetworkModule and
      // ProductionModule below are handled the same way.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // The only value the builder keeps; a null argument throws here.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder cacheModule(CacheModule cacheModule) {
      Preconditions.checkNotNull(cacheModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder productionModule(ProductionModule productionModule) {
      Preconditions.checkNotNull(productionModule);
      return this;
    }

    public BaseApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule() was not called, so a root without the Application
      // cannot be created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
