/*
 * Builds the app's shared object graph and writes parts of it into presenters on request. The
 * graph holds a Context, an HTTP stack of OkHttpClient, Gson and Retrofit, three API clients, a
 * database service and one ParcelService. The Builder collects six module objects and requires
 * only the ContextModule, creating defaults for the rest. The private constructor keeps the
 * NetworkStatusModule and calls initialize, which links providers to each other but creates
 * nothing. Objects are built on the first get(), which walks from ParcelService down to the
 * logging interceptor. Each inject overload either hands the presenter to a private helper that
 * sets its fields, or does nothing.
 */
package com.prinotix.parcel.di;

import android.content.Context;

import com.prinotix.parcel.app.FeaturingApi;
import com.prinotix.parcel.app.MegabonusApi;
import com.prinotix.parcel.app.ParcelApi;
import com.prinotix.parcel.di.modules.ApiModules;
import com.prinotix.parcel.di.modules.ApiModules_ProvideFeaturingApiFactory;
import com.prinotix.parcel.di.modules.ApiModules_ProvideMegabonusApiFactory;
import com.prinotix.parcel.di.modules.ApiModules_ProvideParcelApiFactory;
import com.prinotix.parcel.di.modules.ContextModule;
import com.prinotix.parcel.di.modules.ContextModule_ProvideContextFactory;
import com.prinotix.parcel.di.modules.DatabaseModule;
import com.prinotix.parcel.di.modules.DatabaseModule_DatabaseServiceFactory;
import com.prinotix.parcel.di.modules.NetworkStatusModule;
import com.prinotix.parcel.di.modules.NetworkStatusModule_NetworkStatusFactory;
import com.prinotix.parcel.di.modules.ParcelModules;
import com.prinotix.parcel.di.modules.ParcelModules_ProvideSmartCartServiceFactory;
import com.prinotix.parcel.di.modules.RetrofitModule;
import com.prinotix.parcel.di.modules.RetrofitModule_ProvideConverterFactoryFactory;
import com.prinotix.parcel.di.modules.RetrofitModule_ProvideFeaturingApiRetrofitFactory;
import com.prinotix.parcel.di.modules.RetrofitModule_ProvideGsonFactory;
import com.prinotix.parcel.di.modules.RetrofitModule_ProvideLoggingInterceptorFactory;
import com.prinotix.parcel.di.modules.RetrofitModule_ProvideMegabonusRetrofitFactory;
import com.prinotix.parcel.di.modules.RetrofitModule_ProvideOkHttpClientFactory;
import com.prinotix.parcel.di.modules.RetrofitModule_ProvideParcelApiRetrofitFactory;
import com.prinotix.parcel.di.modules.RetrofitModule_ProvideRetrofitBuilderFactory;
import com.prinotix.parcel.model.database.IDataBaseService;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.presenter.AccountConfirmEmailPresenter;
import com.prinotix.parcel.presentation.presenter.AccountConfirmPasswordPresenter;
import com.prinotix.parcel.presentation.presenter.AccountConfirmPresenter;
import com.prinotix.parcel.presentation.presenter.AddProductPresenter;
import com.prinotix.parcel.presentation.presenter.AddProductPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.AuthPresenter;
import com.prinotix.parcel.presentation.presenter.CabinetPresenter;
import com.prinotix.parcel.presentation.presenter.CabinetPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter;
import com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.ConfirmPresenter;
import com.prinotix.parcel.presentation.presenter.DeletePackagePresenter;
import com.prinotix.parcel.presentation.presenter.DeletePackagePresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.EditProfilePresenter;
import com.prinotix.parcel.presentation.presenter.EditProfilePresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.EmailChangePresenter;
import com.prinotix.parcel.presentation.presenter.EmailChangePresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.FeedBackAskAPresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackAskPresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackAskPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.FeedBackQuestionPresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackQuestionPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.FeedBackSelectThemePresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackSelectThemePresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.FeedBackThemePresenter;
import com.prinotix.parcel.presentation.presenter.FeedBackThemePresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.ListParcelPresenter;
import com.prinotix.parcel.presentation.presenter.ListParcelPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.LoginPresenter;
import com.prinotix.parcel.presentation.presenter.LoginPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.MainPresenter;
import com.prinotix.parcel.presentation.presenter.MainPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.ManyServicePresenter;
import com.prinotix.parcel.presentation.presenter.NoEmailSocialPresenter;
import com.prinotix.parcel.presentation.presenter.NotFoundProductPresenter;
import com.prinotix.parcel.presentation.presenter.NotificationPresenter;
import com.prinotix.parcel.presentation.presenter.NotificationPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.PackagePresenter;
import com.prinotix.parcel.presentation.presenter.PackagePresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.RateUsPresenter;
import com.prinotix.parcel.presentation.presenter.RecoveryPasswordPresenter;
import com.prinotix.parcel.presentation.presenter.RecoveryPasswordPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.RegistrationPresenter;
import com.prinotix.parcel.presentation.presenter.RegistrationPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.RenamePackagePresenter;
import com.prinotix.parcel.presentation.presenter.RenamePackagePresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.SendMessagePresenter;
import com.prinotix.parcel.presentation.presenter.SendMessagePresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.SettingsCofirmPresenter;
import com.prinotix.parcel.presentation.presenter.SettingsEditPresenter;
import com.prinotix.parcel.presentation.presenter.SettingsEmailNotificationPresenter;
import com.prinotix.parcel.presentation.presenter.SettingsEmailNotificationPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.SettingsPresenter;
import com.prinotix.parcel.presentation.presenter.SettingsPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.SettingsPushNotificationPresenter;
import com.prinotix.parcel.presentation.presenter.SettingsPushNotificationPresenter_MembersInjector;
import com.prinotix.parcel.presentation.presenter.StartPresenter;
import com.prinotix.parcel.presentation.presenter.StartPresenter_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds one provider field for each binding shared across injections. Providers wrapped in
 * DoubleCheck return the object from their first get() on every later call for the life of this
 * component. So one component instance means one OkHttpClient, one Gson, one ParcelService and so
 * on, while a second component would build its own set.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized Context, used only by getContext; no presenter helper here reads it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized ParcelService. Every presenter injected by this component receives this same
   * instance, so any state the service keeps is seen by all of them.
   */
  private Provider<ParcelService> provideSmartCartServiceProvider;

  /**
   * Reached only through the OkHttpClient factory, which receives this provider rather than the
   * interceptor itself.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * The three Retrofit instances are built from one memoized Retrofit.Builder, and that builder is
   * built from this provider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Gson is held in its own provider so the converter factory is built around this same cached
   * Gson object.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * Memoized, so the Megabonus, Featuring and Parcel Retrofit factories all receive the same
   * Builder object. If one factory changes that builder, for example by setting a base URL, the
   * change is still on it when the next factory reads it.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * First of three Retrofit providers of the same type, told apart only by the module factory that
   * fills them. Each one is paired with the API provider declared just below it.
   */
  private Provider<Retrofit> provideMegabonusRetrofitProvider;

  private Provider<MegabonusApi> provideMegabonusApiProvider;

  /**
   * Unlike the other bindings, this provider is not wrapped in DoubleCheck, so each get() goes
   * back to the DatabaseModule factory. Whether that yields a new object each time depends on the
   * module.
   */
  private Provider<IDataBaseService> databaseServiceProvider;

  /**
   * Retrofit for FeaturingApi, built from the shared Builder.
   */
  private Provider<Retrofit> provideFeaturingApiRetrofitProvider;

  private Provider<FeaturingApi> provideFeaturingApiProvider;

  /**
   * Retrofit for ParcelApi, built from the shared Builder.
   */
  private Provider<Retrofit> provideParcelApiRetrofitProvider;

  private Provider<ParcelApi> provideParcelApiProvider;

  /**
   * Kept as the module object rather than turned into a provider, because each helper that sets a
   * network status calls the module's factory method directly at injection time.
   */
  private final NetworkStatusModule networkStatusModule;

  /**
   * Callers chain setters on the returned Builder and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory's create captures the provider fields as they
   * stand at that moment. A provider must therefore be assigned before any line that passes it.
   * OkHttpClient needs the interceptor provider, the Retrofit.Builder needs the client and
   * converter providers, and ParcelService comes last because it needs four earlier ones.
   * Reordering would hand a factory a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      ContextModule contextModuleParam,
      ParcelModules parcelModulesParam,
      ApiModules apiModulesParam,
      RetrofitModule retrofitModuleParam,
      DatabaseModule databaseModuleParam,
      NetworkStatusModule networkStatusModuleParam) {
    // Wrapped so the ContextModule method runs at most once; later getContext calls return the
    // cached value.
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideLoggingInterceptorFactory.create(retrofitModuleParam));
    // The interceptor is only pulled through its provider when the client is first built.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideOkHttpClientFactory.create(
                retrofitModuleParam, provideLoggingInterceptorProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));
    // The converter factory is built around the memoized Gson, which is requested only when the
    // converter is first needed.
    this.provideConverterFactoryProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideConverterFactoryFactory.create(
                retrofitModuleParam, provideGsonProvider));
    // Combines the single client and the single converter factory. The three Retrofit providers
    // below each take this provider as input.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitBuilderFactory.create(
                retrofitModuleParam, provideOkHttpClientProvider, provideConverterFactoryProvider));
    // Megabonus Retrofit built from the shared Builder; it is created only when MegabonusApi is
    // first requested.
    this.provideMegabonusRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideMegabonusRetrofitFactory.create(
                retrofitModuleParam, provideRetrofitBuilderProvider));
    // Memoized, so every consumer of MegabonusApi in this component gets one client object.
    this.provideMegabonusApiProvider =
        DoubleCheck.provider(
            ApiModules_ProvideMegabonusApiFactory.create(
                apiModulesParam, provideMegabonusRetrofitProvider));
    // Assigned before ParcelService because that factory takes this provider; no DoubleCheck
    // wrapper, unlike its neighbours.
    this.databaseServiceProvider =
        DatabaseModule_DatabaseServiceFactory.create(databaseModuleParam);
    // Same pattern as Megabonus: a distinct Retrofit taken from the shared builder, then the
    // FeaturingApi built on it.
    this.provideFeaturingApiRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideFeaturingApiRetrofitFactory.create(
                retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideFeaturingApiProvider =
        DoubleCheck.provider(
            ApiModules_ProvideFeaturingApiFactory.create(
                apiModulesParam, provideFeaturingApiRetrofitProvider));
    // Same pattern again for ParcelApi.
    this.provideParcelApiRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideParcelApiRetrofitFactory.create(
                retrofitModuleParam, provideRetrofitBuilderProvider));
    this.provideParcelApiProvider =
        DoubleCheck.provider(
            ApiModules_ProvideParcelApiFactory.create(
                apiModulesParam, provideParcelApiRetrofitProvider));
    // Example of first use: injecting a CabinetPresenter calls get() here, which asks for
    // MegabonusApi, then its Retrofit, then the Builder. The Builder in turn builds the
    // OkHttpClient with its interceptor and the converter with its Gson. The database, Featuring
    // and Parcel providers are consulted as the factory needs them. Later injections of any
    // presenter reuse the cached ParcelService.
    this.provideSmartCartServiceProvider =
        DoubleCheck.provider(
            ParcelModules_ProvideSmartCartServiceFactory.create(
                parcelModulesParam,
                provideMegabonusApiProvider,
                databaseServiceProvider,
                provideFeaturingApiProvider,
                provideParcelApiProvider));
  }

  /**
   * Sets the ParcelService and a network status through the presenter's members injector, then
   * returns the same instance. The service is the cached one, but the network status is fetched
   * from the module again on every call.
   */
  private AddProductPresenter injectAddProductPresenter(AddProductPresenter instance) {
    // If no presenter has been injected yet, this get() triggers construction of the whole network
    // and database chain.
    AddProductPresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    // Called directly on the module, with no provider in between, so no caching happens at this
    // level.
    AddProductPresenter_MembersInjector.injectNetworkStatus(
        instance, NetworkStatusModule_NetworkStatusFactory.networkStatus(networkStatusModule));
    return instance;
  }

  /**
   * Sets only the ParcelService. Presenters handled this way get no network status from this
   * component.
   */
  private CabinetPresenter injectCabinetPresenter(CabinetPresenter instance) {
    CabinetPresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  /**
   * Service only, like the cabinet helper.
   */
  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  private DeletePackagePresenter injectDeletePackagePresenter(DeletePackagePresenter instance) {
    DeletePackagePresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  /**
   * Sets both the service and a network status, like the add-product helper.
   */
  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    EditProfilePresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    EditProfilePresenter_MembersInjector.injectNetworkStatus(
        instance, NetworkStatusModule_NetworkStatusFactory.networkStatus(networkStatusModule));
    return instance;
  }

  private EmailChangePresenter injectEmailChangePresenter(EmailChangePresenter instance) {
    EmailChangePresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  /**
   * The feedback helpers from here to the list helper each set only the shared service.
   */
  private FeedBackAskPresenter injectFeedBackAskPresenter(FeedBackAskPresenter instance) {
    FeedBackAskPresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  private FeedBackQuestionPresenter injectFeedBackQuestionPresenter(
      FeedBackQuestionPresenter instance) {
    FeedBackQuestionPresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  private FeedBackSelectThemePresenter injectFeedBackSelectThemePresenter(
      FeedBackSelectThemePresenter instance) {
    FeedBackSelectThemePresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  private FeedBackThemePresenter injectFeedBackThemePresenter(FeedBackThemePresenter instance) {
    FeedBackThemePresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  /**
   * The members injector for this presenter names its setter injectMParcelService. It also
   * receives a network status.
   */
  private ListParcelPresenter injectListParcelPresenter(ListParcelPresenter instance) {
    ListParcelPresenter_MembersInjector.injectMParcelService(
        instance, provideSmartCartServiceProvider.get());
    ListParcelPresenter_MembersInjector.injectNetworkStatus(
        instance, NetworkStatusModule_NetworkStatusFactory.networkStatus(networkStatusModule));
    return instance;
  }

  /**
   * Service only; uses the injectMParcelService setter.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectMParcelService(instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  /**
   * Sets the service and a network status.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectMParcelService(instance, provideSmartCartServiceProvider.get());
    MainPresenter_MembersInjector.injectNetworkStatus(
        instance, NetworkStatusModule_NetworkStatusFactory.networkStatus(networkStatusModule));
    return instance;
  }

  private NotificationPresenter injectNotificationPresenter(NotificationPresenter instance) {
    NotificationPresenter_MembersInjector.injectMParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  /**
   * Sets the service and a network status; this presenter's network setter is named
   * injectMNetworkStatus.
   */
  private PackagePresenter injectPackagePresenter(PackagePresenter instance) {
    PackagePresenter_MembersInjector.injectMParcelService(
        instance, provideSmartCartServiceProvider.get());
    PackagePresenter_MembersInjector.injectMNetworkStatus(
        instance, NetworkStatusModule_NetworkStatusFactory.networkStatus(networkStatusModule));
    return instance;
  }

  /**
   * Service only.
   */
  private RecoveryPasswordPresenter injectRecoveryPasswordPresenter(
      RecoveryPasswordPresenter instance) {
    RecoveryPasswordPresenter_MembersInjector.injectMParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  private RegistrationPresenter injectRegistrationPresenter(RegistrationPresenter instance) {
    RegistrationPresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  /**
   * Sets the service and a network status.
   */
  private RenamePackagePresenter injectRenamePackagePresenter(RenamePackagePresenter instance) {
    RenamePackagePresenter_MembersInjector.injectMParcelService(
        instance, provideSmartCartServiceProvider.get());
    RenamePackagePresenter_MembersInjector.injectNetworkStatus(
        instance, NetworkStatusModule_NetworkStatusFactory.networkStatus(networkStatusModule));
    return instance;
  }

  /**
   * The remaining helpers down to the start helper each set only the shared service.
   */
  private SendMessagePresenter injectSendMessagePresenter(SendMessagePresenter instance) {
    SendMessagePresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  private SettingsEmailNotificationPresenter injectSettingsEmailNotificationPresenter(
      SettingsEmailNotificationPresenter instance) {
    SettingsEmailNotificationPresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    SettingsPresenter_MembersInjector.injectParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  private SettingsPushNotificationPresenter injectSettingsPushNotificationPresenter(
      SettingsPushNotificationPresenter instance) {
    SettingsPushNotificationPresenter_MembersInjector.injectMParcelService(
        instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  private StartPresenter injectStartPresenter(StartPresenter instance) {
    StartPresenter_MembersInjector.injectMParcelService(instance, provideSmartCartServiceProvider.get());
    return instance;
  }

  /**
   * Returns the cached Context; the first call runs the ContextModule method.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Sets nothing on the presenter, so calling it has no effect. The same holds for every other
   * inject overload with an empty body.
   */
  @Override
  public void inject(AccountConfirmEmailPresenter presenter) {
  }

  @Override
  public void inject(AccountConfirmPasswordPresenter presenter) {
  }

  @Override
  public void inject(AccountConfirmPresenter presenter) {
  }

  /**
   * Delegates to the helper and discards its return value, since the presenter is modified in
   * place.
   */
  @Override
  public void inject(AddProductPresenter presenter) {
    injectAddProductPresenter(presenter);
  }

  /**
   * Empty body, so nothing is injected.
   */
  @Override
  public void inject(AuthPresenter presenter) {
  }

  @Override
  public void inject(CabinetPresenter presenter) {
    injectCabinetPresenter(presenter);
  }

  @Override
  public void inject(ChangePasswordPresenter presenter) {
    injectChangePasswordPresenter(presenter);
  }

  @Override
  public void inject(ConfirmPresenter presenter) {
  }

  @Override
  public void inject(DeletePackagePresenter presenter) {
    injectDeletePackagePresenter(presenter);
  }

  @Override
  public void inject(EditProfilePresenter presenter) {
    injectEditProfilePresenter(presenter);
  }

  @Override
  public void inject(EmailChangePresenter presenter) {
    injectEmailChangePresenter(presenter);
  }

  @Override
  public void inject(FeedBackAskAPresenter presenter) {
  }

  @Override
  public void inject(FeedBackAskPresenter presenter) {
    injectFeedBackAskPresenter(presenter);
  }

  @Override
  public void inject(FeedBackQuestionPresenter presenter) {
    injectFeedBackQuestionPresenter(presenter);
  }

  @Override
  public void inject(FeedBackSelectThemePresenter presenter) {
    injectFeedBackSelectThemePresenter(presenter);
  }

  @Override
  public void inject(FeedBackThemePresenter presenter) {
    injectFeedBackThemePresenter(presenter);
  }

  @Override
  public void inject(ListParcelPresenter presenter) {
    injectListParcelPresenter(presenter);
  }

  @Override
  public void inject(LoginPresenter presenter) {
    injectLoginPresenter(presenter);
  }

  /**
   * Empty body, so nothing is injected.
   */
  @Override
  public void inject(ManyServicePresenter presenter) {
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  @Override
  public void inject(NoEmailSocialPresenter presenter) {
  }

  @Override
  public void inject(NotFoundProductPresenter presenter) {
  }

  @Override
  public void inject(NotificationPresenter presenter) {
    injectNotificationPresenter(presenter);
  }

  @Override
  public void inject(PackagePresenter presenter) {
    injectPackagePresenter(presenter);
  }

  /**
   * Empty body, so nothing is injected.
   */
  @Override
  public void inject(RateUsPresenter presenter) {
  }

  @Override
  public void inject(RecoveryPasswordPresenter presenter) {
    injectRecoveryPasswordPresenter(presenter);
  }

  @Override
  public void inject(RegistrationPresenter presenter) {
    injectRegistrationPresenter(presenter);
  }

  @Override
  public void inject(RenamePackagePresenter presenter) {
    injectRenamePackagePresenter(presenter);
  }

  @Override
  public void inject(SendMessagePresenter presenter) {
    injectSendMessagePresenter(presenter);
  }

  /**
   * Empty body, so nothing is injected.
   */
  @Override
  public void inject(SettingsCofirmPresenter presenter) {
  }

  @Override
  public void inject(SettingsEditPresenter presenter) {
  }

  @Override
  public void inject(SettingsEmailNotificationPresenter presenter) {
    injectSettingsEmailNotificationPresenter(presenter);
  }

  @Override
  public void inject(SettingsPresenter presenter) {
    injectSettingsPresenter(presenter);
  }

  @Override
  public void inject(SettingsPushNotificationPresenter presenter) {
    injectSettingsPushNotificationPresenter(presenter);
  }

  @Override
  public void inject(StartPresenter presenter) {
    injectStartPresenter(presenter);
  }

  /**
   * Private, so a component is only made through Builder.build, which guarantees that all six
   * modules are non-null here.
   */
  private DaggerAppComponent(
      ContextModule contextModuleParam,
      ParcelModules parcelModulesParam,
      ApiModules apiModulesParam,
      RetrofitModule retrofitModuleParam,
      DatabaseModule databaseModuleParam,
      NetworkStatusModule networkStatusModuleParam) {
    // Stored before initialize runs; the inject helpers read it later to produce network status
    // values.
    this.networkStatusModule = networkStatusModuleParam;
    initialize(
        contextModuleParam,
        parcelModulesParam,
        apiModulesParam,
        retrofitModuleParam,
        databaseModuleParam,
        networkStatusModuleParam);
  }

  /**
   * Collects module instances. Setters may be called in any order and more than once, and the last
   * value wins.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private ParcelModules parcelModules;

    private ApiModules apiModules;

    private RetrofitModule retrofitModule;

    private DatabaseModule databaseModule;

    private NetworkStatusModule networkStatusModule;

    /**
     * Reached only through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the required module, fills in defaults for the others and constructs the component.
     */
    public AppComponent build() {
      // ContextModule has no default. If it was never set, this throws IllegalStateException
      // naming ContextModule, before any default module is created.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Each missing module gets a no-arg instance, so a caller only has to set the ContextModule.
      // For example, builder().contextModule(m).build() uses fresh ParcelModules, ApiModules,
      // RetrofitModule, DatabaseModule and NetworkStatusModule.
      if (parcelModules == null) {
        this.parcelModules = new ParcelModules();
      }
      if (apiModules == null) {
        this.apiModules = new ApiModules();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkStatusModule == null) {
        this.networkStatusModule = new NetworkStatusModule();
      }
      // Defaults were stored in the Builder's own fields, so a second build() on the same Builder
      // reuses those module objects. It still creates a new component with its own providers and
      // its own ParcelService.
      return new DaggerAppComponent(
          contextModule,
          parcelModules,
          apiModules,
          retrofitModule,
          databaseModule,
          networkStatusModule);
    }

    /**
     * Rejects null with a NullPointerException at once rather than leaving build() to substitute a
     * default. A module passed here replaces that default.
     */
    public Builder apiModules(ApiModules apiModules) {
      this.apiModules = Preconditions.checkNotNull(apiModules);
      return this;
    }

    /**
     * The only module build() insists on; leaving it unset makes build() throw.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Replaces the default DatabaseModule whose factory backs the unmemoized database provider.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * This module object is kept by the component and called on every injection that sets a
     * network status.
     */
    public Builder networkStatusModule(NetworkStatusModule networkStatusModule) {
      this.networkStatusModule = Preconditions.checkNotNull(networkStatusModule);
      return this;
    }

    /**
     * Replaces the default ParcelModules that builds the shared ParcelService.
     */
    public Builder parcelModules(ParcelModules parcelModules) {
      this.parcelModules = Preconditions.checkNotNull(parcelModules);
      return this;
    }

    /**
     * Replaces the default RetrofitModule, which supplies the interceptor, client, Gson,
     * converter, Builder and all three Retrofit instances.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }
}
