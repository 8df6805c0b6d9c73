/*
 * Tells Dagger how to build each repository the screens depend on, passing the singleton
 * SygerMainService, an AuthDataStoreImpl and, for a few, the Room DAOs from CacheModule. No
 * provider is scoped, so every injection site receives its own new repository and nothing held
 * inside one is shared with another. Dagger keys each binding by the declared return type, which
 * is an interface for most providers and the concrete Impl class for the rest.
 */
package com.cydavia.syger_mobile.di

import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.persistence.AccountPropertiesDao
import com.cydavia.syger_mobile.persistence.AuthTokenDao
import com.cydavia.syger_mobile.repository.AddPaymentRepository.AddPaymentRepository
import com.cydavia.syger_mobile.repository.AddPaymentRepository.AddPaymentRepositoryImpl
import com.cydavia.syger_mobile.repository.AnnouncementsRepository.AnnouncementRepository
import com.cydavia.syger_mobile.repository.AnnouncementsRepository.AnnouncementsRepositoryImpl
import com.cydavia.syger_mobile.repository.CambioContrasenaRepository.CambioContrasenaRepository
import com.cydavia.syger_mobile.repository.CambioContrasenaRepository.CambioContrasenaRepositoryImpl
import com.cydavia.syger_mobile.repository.ExpiredVisitsRepository.ExpiredVisitsRepository
import com.cydavia.syger_mobile.repository.ExpiredVisitsRepository.ExpiredVisitsRepositoryImpl
import com.cydavia.syger_mobile.repository.HomeRepository.HomeRepositoryImpl
import com.cydavia.syger_mobile.repository.MessagesRepository.MessagesRepositoryImpl
import com.cydavia.syger_mobile.repository.MyAccountStateRepository.MyAccountStateRepository
import com.cydavia.syger_mobile.repository.MyAccountStateRepository.MyAccountStateRepositoryImpl
import com.cydavia.syger_mobile.repository.MyPaymentsRepository.MyPaymentsRepositoryImpl
import com.cydavia.syger_mobile.repository.QRRepository.QRRepository
import com.cydavia.syger_mobile.repository.QRRepository.QRRepositoryImpl
import com.cydavia.syger_mobile.repository.SafeguardNewVisitRepository.SafeguardNewVisitRepositoryImpl
import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepository
import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepositoryImpl
import com.cydavia.syger_mobile.repository.guests_access_details_repository.GuestsAccessDetailsRepositoryImpl
import com.cydavia.syger_mobile.repository.login_repository.LoginRepository
import com.cydavia.syger_mobile.repository.login_repository.LoginRepositoryImpl
import com.cydavia.syger_mobile.repository.panic_button_repository.PanicButtonRepository
import com.cydavia.syger_mobile.repository.panic_button_repository.PanicButtonRepositoryImpl
import com.cydavia.syger_mobile.repository.reservations.ReservationsRepository
import com.cydavia.syger_mobile.repository.reservations.ReservationsRepositoryImpl
import com.cydavia.syger_mobile.repository.safeguard_notifications.SafeguardNotificationsRepository
import com.cydavia.syger_mobile.repository.safeguard_notifications.SafeguardNotificationsRepositoryImpl
import com.cydavia.syger_mobile.repository.surveysrepository.SurveyRepository
import com.cydavia.syger_mobile.repository.surveysrepository.SurveyRepositoryImpl
import com.cydavia.syger_mobile.repository.visits_category_repository.VisitsCategoryRepository
import com.cydavia.syger_mobile.repository.visits_category_repository.VisitsCategoryRepositoryImpl
import com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository.AccessLogVisitsRepository
import com.cydavia.syger_mobile.repository.visits_category_repository.access_log_visits_repository.AccessLogVisitsRepositoryImpl
import com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository.FrequentVisitsRepository
import com.cydavia.syger_mobile.repository.visits_category_repository.frequent_visits_repository.FrequentVisitsRepositoryImpl
import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepository
import com.cydavia.syger_mobile.repository.visits_category_repository.normal_visits_repository.NormalVisitsRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
object RepositoriesModule {


    /**
     * Keyed by LoginRepository; this and the CambioContrasena provider are the only two here that
     * also take AuthTokenDao alongside AccountPropertiesDao.
     */
    @Provides
    fun provideLoginRepository(
        authTokenDao: AuthTokenDao,
        accountPropertiesDao: AccountPropertiesDao,
        sygerService: SygerMainService,
        authDataStore: AuthDataStoreImpl
        ): LoginRepository = LoginRepositoryImpl(
        authTokenDao,
        accountPropertiesDao,
        sygerService,
        authDataStore
    )


    /**
     * Keyed by the concrete HomeRepositoryImpl, so consumers inject that class; it also receives
     * AccountPropertiesDao, placed between the service and the data store.
     */
    @Provides
    fun provideHomeRepository(
        sygerMainService: SygerMainService,
        accountPropertiesDao: AccountPropertiesDao,
        authDataStore: AuthDataStoreImpl
    ):HomeRepositoryImpl=HomeRepositoryImpl(
        sygerMainService,
        accountPropertiesDao,
        authDataStore
    )


    /**
     * Keyed by AddPaymentRepository and built from just the API service and the data store, the
     * two dependencies every provider in this module takes.
     */
    @Provides
    fun provideAddPaymentRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): AddPaymentRepository  = AddPaymentRepositoryImpl(
        sygerMainService,
        authDataStore
    )



    /**
     * Keyed by MyPaymentsRepositoryImpl rather than an interface, so a request for an interface
     * type is not satisfied by this provider.
     */
    @Provides
    fun provideMyPaymentsRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ):MyPaymentsRepositoryImpl = MyPaymentsRepositoryImpl(sygerMainService, authDataStore)


    /**
     * Keyed by MyAccountStateRepository; since the binding is unscoped, two screens injecting it
     * hold separate instances.
     */
    @Provides
    fun provideMyAccountStateRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): MyAccountStateRepository = MyAccountStateRepositoryImpl(
        sygerMainService,
        authDataStore
    )

    /**
     * Keyed by ExpiredVisitsRepository, built from the service and the data store only.
     */
    @Provides
    fun provideExpiredVisitsRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): ExpiredVisitsRepository = ExpiredVisitsRepositoryImpl(
        sygerMainService,
        authDataStore
    )

    /**
     * Keyed by the concrete GuestsAccessDetailsRepositoryImpl; Dagger matches on the return type,
     * not on the method name.
     */
    @Provides
    fun provideGuestAccessVisitDetailsRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): GuestsAccessDetailsRepositoryImpl = GuestsAccessDetailsRepositoryImpl(
        sygerMainService,
        authDataStore
    )



    /**
     * Also keyed by its concrete class, SafeguardNewVisitRepositoryImpl, so the injecting code
     * must name the Impl type.
     */
    @Provides
    fun providesSafeguardNewVisitRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): SafeguardNewVisitRepositoryImpl = SafeguardNewVisitRepositoryImpl(
        sygerMainService,
        authDataStore
    )



    /**
     * Keyed by QRRepository, with the service and data store passed positionally in constructor
     * order.
     */
    @Provides
    fun provideQRRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl

    ):QRRepository = QRRepositoryImpl(sygerMainService,authDataStore)

    /**
     * Keyed by AnnouncementRepository while the implementation class is
     * AnnouncementsRepositoryImpl; consumers ask for the singular interface name.
     */
    @Provides
    fun providesAnnouncmentsRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): AnnouncementRepository = AnnouncementsRepositoryImpl(
        sygerMainService,
        authDataStore
    )

    /**
     * No return type is declared, so Kotlin infers MessagesRepositoryImpl and that concrete class
     * becomes the key; it takes AccountPropertiesDao like the home repository.
     */
    @Provides
    fun providesMessagesRepository(
        sygerMainService: SygerMainService,
        accountPropertiesDao: AccountPropertiesDao,
        authDataStore: AuthDataStoreImpl
    ) = MessagesRepositoryImpl(
        sygerMainService,
        accountPropertiesDao,
        authDataStore
    )


    /**
     * Keyed by CambioContrasenaRepository whatever the method is called, and given the same four
     * dependencies as the login repository, in the same order.
     */
    @Provides
    fun provideChangePasswordFragment(
        authTokenDao: AuthTokenDao,
        accountPropertiesDao: AccountPropertiesDao,
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): CambioContrasenaRepository = CambioContrasenaRepositoryImpl(
        authTokenDao,
        accountPropertiesDao,
        sygerMainService,
        authDataStore
    )

    /**
     * Keyed by SurveyRepository, needing only the service and the data store.
     */
    @Provides
    fun providesSurveyRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): SurveyRepository = SurveyRepositoryImpl(
        sygerMainService,
        authDataStore
    )


    /**
     * Keyed by VisitsCategoryRepository; the frequent, normal and access-log providers below are
     * separate bindings, not derived from this one.
     */
    @Provides
    fun providesVisitsCategoryRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): VisitsCategoryRepository = VisitsCategoryRepositoryImpl(sygerMainService,authDataStore)

    /**
     * Keyed by FrequentVisitsRepository; each injection builds a new FrequentVisitsRepositoryImpl
     * around the singleton SygerMainService.
     */
    @Provides
    fun provideFrequentVisitsRepository(
    sygerMainService: SygerMainService,
    authDataStore: AuthDataStoreImpl
    ): FrequentVisitsRepository = FrequentVisitsRepositoryImpl(
        sygerMainService,
        authDataStore
    )


    /**
     * Keyed by NormalVisitsRepository, built from the service and the data store.
     */
    @Provides
    fun provideNormalVisitsRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): NormalVisitsRepository = NormalVisitsRepositoryImpl(
        sygerMainService,
        authDataStore
    )



    /**
     * Keyed by AccessLogVisitsRepository, built the same way from the service and the data store.
     */
    @Provides
    fun provideAccessLogVisitsRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): AccessLogVisitsRepository = AccessLogVisitsRepositoryImpl(
        sygerMainService,
        authDataStore
    )

    /**
     * Keyed by SafeguardNotificationsRepository and given no DAO, unlike the login, home, messages
     * and password providers.
     */
    @Provides
    fun provideSafeguardNotificationsRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): SafeguardNotificationsRepository = SafeguardNotificationsRepositoryImpl(
        sygerMainService,
        authDataStore
    )


    /**
     * Keyed by PanicButtonRepository; a new instance is created for each injection site.
     */
    @Provides
    fun providePanicButtonRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): PanicButtonRepository = PanicButtonRepositoryImpl(
        sygerMainService,
        authDataStore
    )



    /**
     * Keyed by EmergencyContactsRepository, built from the service and the data store.
     */
    @Provides
    fun provideEmergencyContactsRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): EmergencyContactsRepository = EmergencyContactsRepositoryImpl(
        sygerMainService,
        authDataStore
    )


    /**
     * Keyed by ReservationsRepository, the last binding in this module, built from the service and
     * the data store.
     */
    @Provides
    fun provideReservationsRepository(
        sygerMainService: SygerMainService,
        authDataStore: AuthDataStoreImpl
    ): ReservationsRepository = ReservationsRepositoryImpl(
        sygerMainService,
        authDataStore
    )


}
