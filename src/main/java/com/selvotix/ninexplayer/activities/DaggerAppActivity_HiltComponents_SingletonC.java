/*
 * Builds and hands out every object the app's Hilt/Dagger components inject: databases,
 * repositories, network clients, helpers and view models. SingletonCImpl owns the application-wide
 * objects. It builds each one lazily through one id-switched provider, and DoubleCheck caches it
 * so every consumer shares a single instance. The builder classes build the component tree from
 * the top down: singleton, then activity-retained, activity, fragment, with view and view-model
 * components hanging off it. Each child holds references to its parents and reads shared objects
 * from them rather than copying them. Activity and fragment inject methods assign public fields
 * directly, and view models come from a fresh ViewModelCImpl whose providers build a new instance
 * on every get().
 */
package com.selvotix.ninexplayer.activities;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.selvotix.ninexplayer.fragments.CategoryFragment;
import com.selvotix.ninexplayer.fragments.HomeFragment;
import com.selvotix.ninexplayer.fragments.HomeSecondFragment;
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment;
import com.selvotix.ninexplayer.fragments.StreamFragment;
import com.selvotix.ninexplayer.fragments.UpdateProfilePinFragment;
import com.selvotix.ninexplayer.ndplayer.database.AudioVideoDataBase;
import com.selvotix.ninexplayer.ndplayer.repo.AppRepo;
import com.selvotix.ninexplayer.ndplayer.utils.FileManger;
import com.selvotix.ninexplayer.ndplayer.viewmodels.AppViewModel;
import com.selvotix.ninexplayer.ndplayer.viewmodels.PlayerViewModel;
import com.selvotix.ninexplayer.players.exo.FileExoIJKPlayerActivity;
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;
import com.selvotix.ninexplayer.players.exo.StreamExoIJKPlayerActivity;
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.selvotix.ninexplayer.players.fragments.LiveCategoryDialogFragment;
import com.selvotix.ninexplayer.players.helpers.PlayerDialogManager;
import com.selvotix.ninexplayer.players.viewmodels.AutoPlayViewModel;
import com.selvotix.ninexplayer.players.viewmodels.ExternalPlayerViewModel;
import com.selvotix.ninexplayer.utils.helpers.DialogManager;
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper;
import com.selvotix.ninexplayer.utils.workmanager.DownloadHelper;
import com.selvotix.ninexplayer.viewmodels.AppUpdateViewModel;
import com.selvotix.ninexplayer.viewmodels.BackUpViewModel;
import com.selvotix.ninexplayer.viewmodels.CatchUpViewModel;
import com.selvotix.ninexplayer.viewmodels.CategoryViewModel;
import com.selvotix.ninexplayer.viewmodels.EditProfileViewModel;
import com.selvotix.ninexplayer.viewmodels.ImportFastViewModel;
import com.selvotix.ninexplayer.viewmodels.ImportViewModel;
import com.selvotix.ninexplayer.viewmodels.LogViewModel;
import com.selvotix.ninexplayer.viewmodels.MasterSearchViewModel;
import com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel;
import com.selvotix.ninexplayer.viewmodels.MultiUserViewModel;
import com.selvotix.ninexplayer.viewmodels.ParentalControlViewModel;
import com.selvotix.ninexplayer.viewmodels.StreamAdapterViewModel;
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel;
import com.xp.core.network.ApiHelper;
import com.xp.core.network.NetworkConnectionInterceptor;
import com.xp.core.network.RemoteDataSource;
import com.xp.core.network.dispatcher.DispatcherProvider;
import com.xp.core.network.dispatcher.DispatcherProviderImpl;
import com.xp.core.network.errors.AppErrorHandler;
import com.xp.core.network.errors.ErrorHandler;
import com.xp.core.repository.ApiRepositoryImp;
import com.xp.core.repository.AppRepositoryImp;
import com.xp.core.repository.BackUpRepository;
import com.xp.core.repository.EpgRepositoryImp;
import com.xp.core.repository.ExternalPlayerRepository;
import com.xp.core.repository.LogRepositoryImp;
import com.xp.core.repository.interfaces.ApiRepository;
import com.xp.core.repository.interfaces.AppRepository;
import com.xp.core.repository.interfaces.EpgRepository;
import com.xp.core.repository.interfaces.LogRepository;
import com.xp.core.repository.interfaces.MultiUserRepository;
import com.xp.core.utils.helpers.BackupHelper;
import com.xp.core.utils.helpers.EPGHelper;
import com.xp.core.utils.helpers.M3uParser;
import com.xp.core.utils.helpers.ToastMaker;
import com.xp.database.DownloadsDataBase;
import com.xp.database.EPGDataBase;
import com.xp.database.ExternalPlayerDataBase;
import com.xp.database.MultiUserDataBase;
import com.xp.database.ParentalControlDataBase;
import com.xp.database.RecentWatchDataBase;
import com.xp.database.SharedPreferencesHandler;
import com.xp.database.StreamDataBase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds one nested implementation class per component level, plus the builders that create and
 * connect them.
 */
public final class DaggerAppActivity_HiltComponents_SingletonC {
  /**
   * Has no members, so nothing is configured through it; SingletonCImpl is built from its
   * constructor with an ApplicationContextModule.
   */
  public static final class Builder {
  }

  /**
   * The application-wide component: every shared database, repository and network object lives in
   * its provider fields, and all child components reach them through a reference to this instance.
   */
  public static final class SingletonCImpl extends AppActivity_HiltComponents.SingletonC {
    /**
     * Self-reference handed to each SwitchingProvider so that case code can reach sibling provider
     * fields when it builds an object.
     */
    public final SingletonCImpl singletonC = this;

    /**
     * Source of the application Context that most database constructors and helpers below receive.
     */
    public final ApplicationContextModule contextModule;

    /**
     * Each Provider field in this class wraps a SwitchingProvider in DoubleCheck, so the first
     * get() builds the object and every later get() on this component returns that same instance.
     */
    public final Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider;

    public final Provider<StreamDataBase> streamDataBaseProvider;

    public final Provider<ParentalControlDataBase> parentalControlDataBaseProvider;

    public final Provider<RecentWatchDataBase> recentWatchDataBaseProvider;

    public final Provider<EPGDataBase> ePGDataBaseProvider;

    /**
     * The same ApiHelper instance is shared by EPGHelper (case 4) and ApiRepositoryImp (case 10),
     * because both read it through this cached provider.
     */
    public final Provider<ApiHelper> apiHelperProvider;

    public final Provider<EPGHelper> ePGHelperProvider;

    public final Provider<ToastMaker> toastMakerProvider;

    public final Provider<DownloadsDataBase> downloadsDataBaseProvider;

    public final Provider<MultiUserDataBase> multiUserDataBaseProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The single DispatcherProvider shared by the API, log, backup, app and external-player
     * repositories and by AppRepo instances.
     */
    public final Provider<DispatcherProvider> dispatcherProvider;

    public final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    /**
     * Caches the RemoteDataSource together with the OkHttpClient built inside case 13, so that
     * client and its timeouts are fixed for the life of this component.
     */
    public final Provider<RemoteDataSource> remoteDataSourceProvider;

    public final Provider<M3uParser> m3uParserProvider;

    /**
     * Read by several view models; its first get() also builds the error handler, dispatcher,
     * remote source, API helper, M3U parser and stream database if they do not exist yet.
     */
    public final Provider<ApiRepository> apiRepositoryProvider;

    /**
     * Also cast to MultiUserRepository when MultiUserViewModel is created, so the object behind it
     * has to implement that interface too.
     */
    public final Provider<LogRepository> logRepositoryProvider;

    public final Provider<BackupHelper> backupHelperProvider;

    public final Provider<BackUpRepository> backUpRepositoryProvider;

    public final Provider<AppRepository> appRepositoryProvider;

    public final Provider<ExternalPlayerRepository> externalPlayerRepositoryProvider;

    public final Provider<EpgRepository> epgRepositoryProvider;

    /**
     * The constructor only wraps providers and never calls get(), so the order of assignments does
     * not have to follow the id numbers or the dependency order. Dependencies resolve at the first
     * get(), by which time every field has been set.
     */
    public SingletonCImpl(ApplicationContextModule contextModuleParam) {
      this.contextModule = contextModuleParam;
      // The second argument is the case number that SwitchingProvider.get() switches on; it must
      // match the case that builds this type.
      this.externalPlayerDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<ExternalPlayerDataBase>(singletonC, 0));
      this.streamDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<StreamDataBase>(singletonC, 1));
      this.parentalControlDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<ParentalControlDataBase>(singletonC, 3));
      // Id 2 is set up after id 3 here, but when its object is built it calls
      // parentalControlDataBaseProvider.get(), so the parental database is always created before
      // the recent-watch database.
      this.recentWatchDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<RecentWatchDataBase>(singletonC, 2));
      this.ePGDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<EPGDataBase>(singletonC, 5));
      this.apiHelperProvider = DoubleCheck.provider(new SwitchingProvider<ApiHelper>(singletonC, 6));
      // A first get() here also creates the EPG database (id 5) and ApiHelper (id 6) if they are
      // not cached yet.
      this.ePGHelperProvider = DoubleCheck.provider(new SwitchingProvider<EPGHelper>(singletonC, 4));
      this.toastMakerProvider = DoubleCheck.provider(new SwitchingProvider<ToastMaker>(singletonC, 7));
      this.downloadsDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<DownloadsDataBase>(singletonC, 8));
      this.multiUserDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<MultiUserDataBase>(singletonC, 9));
      this.errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ErrorHandler>(singletonC, 11));
      this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<DispatcherProvider>(singletonC, 12));
      this.networkConnectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectionInterceptor>(singletonC, 14));
      // Its case (13) pulls the network interceptor from id 14, which is why that provider is
      // assigned before this one.
      this.remoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonC, 13));
      this.m3uParserProvider = DoubleCheck.provider(new SwitchingProvider<M3uParser>(singletonC, 15));
      // Id 10 depends on ids 11, 12, 13, 6, 15 and 1. A first get() walks that chain, and through
      // id 15 it also creates the multi-user database.
      this.apiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiRepository>(singletonC, 10));
      this.logRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LogRepository>(singletonC, 16));
      this.backupHelperProvider = DoubleCheck.provider(new SwitchingProvider<BackupHelper>(singletonC, 18));
      this.backUpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BackUpRepository>(singletonC, 17));
      // AppRepositoryImp's first get() can create the stream, recent-watch, parental, downloads
      // and EPG databases, the EPG helper and the dispatcher.
      this.appRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonC, 19));
      this.externalPlayerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExternalPlayerRepository>(singletonC, 20));
      this.epgRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EpgRepository>(singletonC, 21));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonC);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    /**
     * One provider class serves every singleton binding: the id picks which object get() builds.
     * Caching happens only in the DoubleCheck wrapper, not here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonC;

      /**
       * Fixed at construction; an id with no matching case makes get() throw AssertionError.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case constructs a new object on each call. Sharing comes only from the
        // constructor's DoubleCheck wrappers, which call this at most once per id.
        switch (id) {
          case 0: // com.xp.database.ExternalPlayerDataBase
          // provideContext returns the Context stored in contextModule; every database built in
          // this switch receives that same application context.
          return (T) new ExternalPlayerDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 1: // com.xp.database.StreamDataBase
          return (T) new StreamDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 2: // com.xp.database.RecentWatchDataBase
          // Needs the parental-control database, so getting this one also creates or reuses that
          // shared instance.
          return (T) new RecentWatchDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule), singletonC.parentalControlDataBaseProvider.get());

          case 3: // com.xp.database.ParentalControlDataBase
          return (T) new ParentalControlDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 4: // com.xp.core.utils.helpers.EPGHelper
          // Both arguments come from cached providers, so this helper shares its database and
          // ApiHelper with every other consumer.
          return (T) new EPGHelper(singletonC.ePGDataBaseProvider.get(), singletonC.apiHelperProvider.get());

          case 5: // com.xp.database.EPGDataBase
          return (T) new EPGDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 6: // com.xp.core.network.ApiHelper
          // Takes no dependencies; the instance is shared through its DoubleCheck wrapper.
          return (T) new ApiHelper();

          case 7: // com.xp.core.utils.helpers.ToastMaker
          return (T) new ToastMaker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 8: // com.xp.database.DownloadsDataBase
          return (T) new DownloadsDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 9: // com.xp.database.MultiUserDataBase
          return (T) new MultiUserDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 10: // com.xp.core.repository.interfaces.ApiRepository
          // Six dependencies are pulled in argument order. Each is cached, so building this
          // repository reuses whatever instances already exist and creates only the missing ones.
          return (T) new ApiRepositoryImp(singletonC.errorHandlerProvider.get(), singletonC.dispatcherProvider.get(), singletonC.remoteDataSourceProvider.get(), singletonC.apiHelperProvider.get(), singletonC.m3uParserProvider.get(), singletonC.streamDataBaseProvider.get());

          case 11: // com.xp.core.network.errors.ErrorHandler
          // The ErrorHandler binding is satisfied by AppErrorHandler; callers only see the
          // interface type.
          return (T) new AppErrorHandler();

          case 12: // com.xp.core.network.dispatcher.DispatcherProvider
          // The DispatcherProvider binding is satisfied by DispatcherProviderImpl; this one
          // instance is shared by every repository that gets dispatchers.
          return (T) new DispatcherProviderImpl();

          case 13: // com.xp.core.network.RemoteDataSource
          {
            // Comes from the cached provider, so it is the same NetworkConnectionInterceptor
            // object that the get() a few lines below returns.
            NetworkConnectionInterceptor clientInterceptor = singletonC.networkConnectionInterceptorProvider.get();
            // Level BODY makes this interceptor log request and response lines, headers and
            // bodies.
            HttpLoggingInterceptor clientLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            // Throws NullPointerException if the built interceptor is null, so a null never
            // reaches the client builder.
            Preconditions.checkNotNullFromProvides(clientLoggingInterceptor);
            // Large data imports get longer connect and read timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(SharedPreferencesHandler.getBoolean("isLargeData", false) ? 5L : 1L, TimeUnit.MINUTES)
                .readTimeout(!SharedPreferencesHandler.getBoolean("isLargeData", false) ? 3L : 5L, TimeUnit.MINUTES)
                .addInterceptor(clientInterceptor)
                .addInterceptor(clientLoggingInterceptor)
                .build();
            // The preference is read only here, while the client is built. Because
            // RemoteDataSource is cached, changing the flag later does not change this client's
            // timeouts until a new singleton component is created. For example, flag false gives
            // connect 1 min and read 3 min; flag true gives 5 min for both.
            Preconditions.checkNotNullFromProvides(client);
            // Same object as clientInterceptor, since the provider is DoubleCheck-wrapped.
            NetworkConnectionInterceptor interceptor = singletonC.networkConnectionInterceptorProvider.get();
            // A separate HttpLoggingInterceptor instance from the one added to the client, also
            // set to BODY level.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            Preconditions.checkNotNullFromProvides(loggingInterceptor);
            // RemoteDataSource receives the configured client plus the interceptor objects built
            // above.
            return (T) new RemoteDataSource(client, interceptor, loggingInterceptor);
          }

          case 14: // com.xp.core.network.NetworkConnectionInterceptor
          // Needs the application context, which it gets from contextModule.
          return (T) new NetworkConnectionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 15: // com.xp.core.utils.helpers.M3uParser
          // The parser holds the shared multi-user database, so anything it writes goes to the
          // same instance the view models read.
          return (T) new M3uParser(singletonC.multiUserDataBaseProvider.get());

          case 16: // com.xp.core.repository.interfaces.LogRepository
          // Seven cached dependencies; building it can create the remote source (and its
          // OkHttpClient), the parser and three databases on first use.
          return (T) new LogRepositoryImp(singletonC.remoteDataSourceProvider.get(), singletonC.multiUserDataBaseProvider.get(), singletonC.streamDataBaseProvider.get(), singletonC.recentWatchDataBaseProvider.get(), singletonC.m3uParserProvider.get(), singletonC.errorHandlerProvider.get(), singletonC.dispatcherProvider.get());

          case 17: // com.xp.core.repository.BackUpRepository
          // Takes five of the databases plus dispatchers and the backup helper, all shared
          // instances, so a backup sees the same data the rest of the app writes.
          return (T) new BackUpRepository(singletonC.streamDataBaseProvider.get(), singletonC.recentWatchDataBaseProvider.get(), singletonC.parentalControlDataBaseProvider.get(), singletonC.multiUserDataBaseProvider.get(), singletonC.externalPlayerDataBaseProvider.get(), singletonC.dispatcherProvider.get(), singletonC.backupHelperProvider.get());

          case 18: // com.xp.core.utils.helpers.BackupHelper
          // Takes no dependencies; its DoubleCheck wrapper makes it a single shared instance.
          return (T) new BackupHelper();

          case 19: // com.xp.core.repository.interfaces.AppRepository
          // AppRepositoryImp also takes the application Context directly, beside the shared
          // databases and EPG helper.
          return (T) new AppRepositoryImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule), singletonC.streamDataBaseProvider.get(), singletonC.recentWatchDataBaseProvider.get(), singletonC.parentalControlDataBaseProvider.get(), singletonC.downloadsDataBaseProvider.get(), singletonC.ePGDataBaseProvider.get(), singletonC.ePGHelperProvider.get(), singletonC.dispatcherProvider.get());

          case 20: // com.xp.core.repository.ExternalPlayerRepository
          // Uses the same external-player database that PlayerSelectionActivity and PopUpHelper
          // receive.
          return (T) new ExternalPlayerRepository(singletonC.externalPlayerDataBaseProvider.get(), singletonC.dispatcherProvider.get());

          case 21: // com.xp.core.repository.interfaces.EpgRepository
          // Shares the EPG database with EPGHelper and AppRepositoryImp, and the RemoteDataSource
          // with the API and log repositories.
          return (T) new EpgRepositoryImp(singletonC.ePGDataBaseProvider.get(), singletonC.errorHandlerProvider.get(), singletonC.remoteDataSourceProvider.get());

          // Reached only for an id with no case; AssertionError carries the id so the bad number
          // shows in the crash.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Has no members: nothing is injected into services.
   */
  public static final class ServiceCImpl extends AppActivity_HiltComponents.ServiceC {
  }

  /**
   * Component for the activity-retained scope; every activity component built from it shares this
   * instance and its lifecycle object.
   */
  public static final class ActivityRetainedCImpl extends AppActivity_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference passed to ActivityCBuilder so activity components can point back to this
     * retained scope.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonC;

    /**
     * Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle() on this component
     * returns one lifecycle object.
     */
    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
      // This SwitchingProvider has no id because the scope provides only one binding.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; the activity components it builds share this retained component
      // and the singleton.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding provider: get() always delegates to the library's lifecycle factory.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Creates a new lifecycle object on each call; the DoubleCheck wrapper above keeps the
        // first one.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Component made by ViewModelCBuilder when the factory creates a view model; its providers are
   * not cached, so each get() builds a fresh view model with fresh per-call helpers.
   */
  public static final class ViewModelCImpl extends AppActivity_HiltComponents.ViewModelC {
    /**
     * Used to reach the shared repositories, databases and toast maker when a view model is built.
     */
    public final SingletonCImpl singletonC;

    /**
     * Like every view-model provider in this class, this is a plain SwitchingProvider with no
     * DoubleCheck, so each get() builds a new instance.
     */
    public final Provider<AppUpdateViewModel> appUpdateViewModelProvider;

    public final Provider<AppViewModel> appViewModelProvider;

    public final Provider<AutoPlayViewModel> autoPlayViewModelProvider;

    public final Provider<BackUpViewModel> backUpViewModelProvider;

    public final Provider<CatchUpViewModel> catchUpViewModelProvider;

    public final Provider<CategoryViewModel> categoryViewModelProvider;

    public final Provider<EditProfileViewModel> editProfileViewModelProvider;

    public final Provider<ExternalPlayerViewModel> externalPlayerViewModelProvider;

    public final Provider<ImportFastViewModel> importFastViewModelProvider;

    public final Provider<ImportViewModel> importViewModelProvider;

    public final Provider<LogViewModel> logViewModelProvider;

    public final Provider<MasterSearchViewModel> masterSearchViewModelProvider;

    public final Provider<MovieSeriesViewModel> movieSeriesViewModelProvider;

    public final Provider<MultiUserViewModel> multiUserViewModelProvider;

    public final Provider<ParentalControlViewModel> parentalControlViewModelProvider;

    public final Provider<PlayerViewModel> playerViewModelProvider;

    /**
     * Fully qualified because a PlayerViewModel exists in both the ndplayer and players packages;
     * this field serves the players one.
     */
    public final Provider<com.selvotix.ninexplayer.players.viewmodels.PlayerViewModel> playerViewModel2Provider;

    public final Provider<StreamAdapterViewModel> streamAdapterViewModelProvider;

    public final Provider<StreamCatViewModel> streamCatViewModelProvider;

    /**
     * Assigns every provider without calling get(), so no view model is created until the factory
     * asks for one.
     */
    public ViewModelCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.appUpdateViewModelProvider = new SwitchingProvider<>(singletonC, this, 0);
      this.appViewModelProvider = new SwitchingProvider<>(singletonC, this, 1);
      this.autoPlayViewModelProvider = new SwitchingProvider<>(singletonC, this, 2);
      this.backUpViewModelProvider = new SwitchingProvider<>(singletonC, this, 3);
      this.catchUpViewModelProvider = new SwitchingProvider<>(singletonC, this, 4);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonC, this, 5);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonC, this, 6);
      this.externalPlayerViewModelProvider = new SwitchingProvider<>(singletonC, this, 7);
      this.importFastViewModelProvider = new SwitchingProvider<>(singletonC, this, 9);
      this.importViewModelProvider = new SwitchingProvider<>(singletonC, this, 10);
      this.logViewModelProvider = new SwitchingProvider<>(singletonC, this, 11);
      this.masterSearchViewModelProvider = new SwitchingProvider<>(singletonC, this, 12);
      this.movieSeriesViewModelProvider = new SwitchingProvider<>(singletonC, this, 13);
      this.multiUserViewModelProvider = new SwitchingProvider<>(singletonC, this, 14);
      this.parentalControlViewModelProvider = new SwitchingProvider<>(singletonC, this, 15);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonC, this, 16);
      this.playerViewModel2Provider = new SwitchingProvider<>(singletonC, this, 17);
      this.streamAdapterViewModelProvider = new SwitchingProvider<>(singletonC, this, 18);
      this.streamCatViewModelProvider = new SwitchingProvider<>(singletonC, this, 19);
    }

    /**
     * Builds a new AppRepo each call, with its own AudioVideoDataBase and FileManger, but with the
     * shared dispatcher. AppViewModel and the ndplayer PlayerViewModel therefore never share an
     * AppRepo.
     */
    public AppRepo createAppRepo() {
      // FileManger receives the ContentResolver of the application context from contextModule.
      return new AppRepo(new AudioVideoDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule)), singletonC.dispatcherProvider.get(), new FileManger(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule).getContentResolver()));
    }

    /**
     * A new DialogManager per call, wrapping the shared stream database and toast maker; each view
     * model that takes one gets its own.
     */
    public DialogManager createDialogManager() {
      return new DialogManager(singletonC.streamDataBaseProvider.get(), singletonC.toastMakerProvider.get());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    @Override
    public Map getHiltViewModelMap() {
      // Keys are fully qualified class names, so the two PlayerViewModel classes (ndplayer and
      // players packages) get distinct entries; simple names would collide. This list must hold
      // the same nineteen names as getViewModelKeys() (HomeViewModel is out of the build). A class
      // present in one map but not the other cannot be created through the factory. ImmutableMap's
      // builder rejects a duplicate key when build() runs, and 19 is only a sizing hint.
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(19)
          .put("com.selvotix.ninexplayer.viewmodels.AppUpdateViewModel", appUpdateViewModelProvider)
          .put("com.selvotix.ninexplayer.ndplayer.viewmodels.AppViewModel", appViewModelProvider)
          .put("com.selvotix.ninexplayer.players.viewmodels.AutoPlayViewModel", autoPlayViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.BackUpViewModel", backUpViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.CatchUpViewModel", catchUpViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.CategoryViewModel", categoryViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.EditProfileViewModel", editProfileViewModelProvider)
          .put("com.selvotix.ninexplayer.players.viewmodels.ExternalPlayerViewModel", externalPlayerViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.ImportFastViewModel", importFastViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.ImportViewModel", importViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.LogViewModel", logViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.MasterSearchViewModel", masterSearchViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel", movieSeriesViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.MultiUserViewModel", multiUserViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.ParentalControlViewModel", parentalControlViewModelProvider)
          .put("com.selvotix.ninexplayer.ndplayer.viewmodels.PlayerViewModel", playerViewModelProvider)
          .put("com.selvotix.ninexplayer.players.viewmodels.PlayerViewModel", playerViewModel2Provider)
          .put("com.selvotix.ninexplayer.viewmodels.StreamAdapterViewModel", streamAdapterViewModelProvider)
          .put("com.selvotix.ninexplayer.viewmodels.StreamCatViewModel", streamCatViewModelProvider)
          .build());
    }

    /**
     * Id-switched provider for view models; each instance knows its component (for createAppRepo
     * and createDialogManager) and the singleton (for shared objects).
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonC;

      /**
       * Needed for cases that call the per-component factory methods createAppRepo and
       * createDialogManager.
       */
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonC, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new view model; an id with no case reaches the default and throws
        // AssertionError.
        switch (id) {
          case 0: // com.selvotix.ninexplayer.viewmodels.AppUpdateViewModel
          // Receives the shared API and log repositories plus the toast maker.
          return (T) new AppUpdateViewModel(singletonC.apiRepositoryProvider.get(), singletonC.logRepositoryProvider.get(), singletonC.toastMakerProvider.get());

          case 1: // com.selvotix.ninexplayer.ndplayer.viewmodels.AppViewModel
          // Gets its own AppRepo from createAppRepo, so its audio/video database object is not the
          // one any other view model holds.
          return (T) new AppViewModel(viewModelCImpl.createAppRepo());

          case 2: // com.selvotix.ninexplayer.players.viewmodels.AutoPlayViewModel
          // Built with no arguments, so it depends on nothing in these components.
          return (T) new AutoPlayViewModel();

          case 3: // com.selvotix.ninexplayer.viewmodels.BackUpViewModel
          // viewModelCImpl.singletonC is the same object as singletonC, so the ContentResolver
          // comes from the one shared application context.
          return (T) new BackUpViewModel(singletonC.backUpRepositoryProvider.get(), singletonC.toastMakerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonC.contextModule).getContentResolver());

          case 4: // com.selvotix.ninexplayer.viewmodels.CatchUpViewModel
          return (T) new CatchUpViewModel(singletonC.apiRepositoryProvider.get(), singletonC.toastMakerProvider.get());

          case 5: // com.selvotix.ninexplayer.viewmodels.CategoryViewModel
          // Pairs the shared AppRepository with a DialogManager created just for this view model.
          return (T) new CategoryViewModel(singletonC.appRepositoryProvider.get(), viewModelCImpl.createDialogManager());

          case 6: // com.selvotix.ninexplayer.viewmodels.EditProfileViewModel
          // Takes only the shared log repository.
          return (T) new EditProfileViewModel(singletonC.logRepositoryProvider.get());

          case 7: // com.selvotix.ninexplayer.players.viewmodels.ExternalPlayerViewModel
          // Shares the external-player repository, and through it the external-player database,
          // with the rest of the app.
          return (T) new ExternalPlayerViewModel(singletonC.externalPlayerRepositoryProvider.get(), singletonC.toastMakerProvider.get());


          case 9: // com.selvotix.ninexplayer.viewmodels.ImportFastViewModel
          // Same three shared dependencies as ImportViewModel in case 10, so both work on the same
          // repositories.
          return (T) new ImportFastViewModel(singletonC.appRepositoryProvider.get(), singletonC.apiRepositoryProvider.get(), singletonC.toastMakerProvider.get());

          case 10: // com.selvotix.ninexplayer.viewmodels.ImportViewModel
          return (T) new ImportViewModel(singletonC.appRepositoryProvider.get(), singletonC.apiRepositoryProvider.get(), singletonC.toastMakerProvider.get());

          case 11: // com.selvotix.ninexplayer.viewmodels.LogViewModel
          // Gets its own DialogManager alongside the shared log repository and toast maker.
          return (T) new LogViewModel(singletonC.logRepositoryProvider.get(), singletonC.toastMakerProvider.get(), viewModelCImpl.createDialogManager());

          case 12: // com.selvotix.ninexplayer.viewmodels.MasterSearchViewModel
          // Takes only the shared AppRepository.
          return (T) new MasterSearchViewModel(singletonC.appRepositoryProvider.get());

          case 13: // com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel
          // Receives both the API and app repositories plus the toast maker.
          return (T) new MovieSeriesViewModel(singletonC.apiRepositoryProvider.get(), singletonC.appRepositoryProvider.get(), singletonC.toastMakerProvider.get());

          case 14: // com.selvotix.ninexplayer.viewmodels.MultiUserViewModel
          // The cast needs the cached LogRepository object to also implement MultiUserRepository;
          // if it does not, creating this view model throws ClassCastException.
          return (T) new MultiUserViewModel((MultiUserRepository) singletonC.logRepositoryProvider.get(), singletonC.toastMakerProvider.get(), viewModelCImpl.createDialogManager(), singletonC.multiUserDataBaseProvider.get());

          case 15: // com.selvotix.ninexplayer.viewmodels.ParentalControlViewModel
          // Reads parental settings through the shared AppRepository and gets a new DialogManager
          // for its own use.
          return (T) new ParentalControlViewModel(singletonC.appRepositoryProvider.get(), singletonC.toastMakerProvider.get(), viewModelCImpl.createDialogManager());

          case 16: // com.selvotix.ninexplayer.ndplayer.viewmodels.PlayerViewModel
          // The ndplayer PlayerViewModel, built on a fresh AppRepo like case 1.
          return (T) new PlayerViewModel(viewModelCImpl.createAppRepo());

          case 17: // com.selvotix.ninexplayer.players.viewmodels.PlayerViewModel
          // The players-package PlayerViewModel, built from the shared app and API repositories
          // rather than an AppRepo.
          return (T) new com.selvotix.ninexplayer.players.viewmodels.PlayerViewModel(singletonC.appRepositoryProvider.get(), singletonC.apiRepositoryProvider.get(), viewModelCImpl.createDialogManager(), singletonC.toastMakerProvider.get());

          case 18: // com.selvotix.ninexplayer.viewmodels.StreamAdapterViewModel
          // Built with no arguments, so it depends on nothing in these components.
          return (T) new StreamAdapterViewModel();

          case 19: // com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
          // The only view model that receives the EPG repository, next to its own DialogManager.
          return (T) new StreamCatViewModel(singletonC.appRepositoryProvider.get(), singletonC.toastMakerProvider.get(), viewModelCImpl.createDialogManager(), singletonC.epgRepositoryProvider.get());

          // Reached only for an id with no case; AssertionError carries the id so the bad number
          // shows in the crash.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity instance; it assigns injected fields on activities and creates
   * fragment and view components that refer back to it.
   */
  public static final class ActivityCImpl extends AppActivity_HiltComponents.ActivityC {
    /**
     * Self-reference passed to FragmentCBuilder so fragment components can call popUpHelper() and
     * dialogManager() on this activity component.
     */
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Field injection: each assignment writes straight into the activity's public field, and each
     * helper call builds a new object.
     */
    @Override
    public void injectShowSeriesDetailsActivity(
        ShowSeriesDetailsActivity showSeriesDetailsActivity) {
      // Gets a new DialogManager; the PopUpHelper assigned two lines below builds another one of
      // its own, so the two fields never share one.
      showSeriesDetailsActivity.dialogManager = dialogManager();
      showSeriesDetailsActivity.downloadHelper = downloadHelper();
      showSeriesDetailsActivity.popUpHelper = popUpHelper();
    }

    @Override
    public void injectMovieDetailActivity(MovieDetailActivity movieDetailActivity) {
      // Same three helpers as ShowSeriesDetailsActivity, assigned in a different order; the order
      // does not matter since each helper is built independently.
      movieDetailActivity.popUpHelper = popUpHelper();
      movieDetailActivity.downloadHelper = downloadHelper();
      movieDetailActivity.dialogManager = dialogManager();
    }

    @Override
    public void injectFileExoIJKPlayerActivity(
        FileExoIJKPlayerActivity fileExoIJKPlayerActivity) {
      // The player activities each get a new PlayerDialogManager with no dependencies from these
      // components.
      fileExoIJKPlayerActivity.dialogManager = new PlayerDialogManager();
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
      // The shared recent-watch database, also available to NewDashboardActivity and every
      // PopUpHelper.
      dashboardActivity.recentWatchDatabase = singletonC.recentWatchDataBaseProvider.get();
      dashboardActivity.dialogManager = dialogManager();
    }

    @Override
    public void injectNewBaseExoIJKPlayerActivity(
        NewBaseExoIJKPlayerActivity newBaseExoIJKPlayerActivity) {
      newBaseExoIJKPlayerActivity.dialogManager = new PlayerDialogManager();
    }

    @Override
    public void injectCatchUpActivity(CatchUpActivity catchUpActivity) {
      catchUpActivity.popUpHelper = popUpHelper();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, so each fragment gets its own fragment component tied to this
      // activity.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectSeriesDetailActivity(SeriesDetailActivity seriesDetailActivity) {
      // Assigns the same three helper types as MovieDetailActivity, each newly built.
      seriesDetailActivity.dialogManager = dialogManager();
      seriesDetailActivity.downloadHelper = downloadHelper();
      seriesDetailActivity.popUpHelper = popUpHelper();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory receives the key map below and a new ViewModelCBuilder. Each Hilt view model
      // it creates therefore gets a fresh ViewModelCImpl that shares this activity's singleton.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, so callers never share builder state.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(19)
          .put("com.selvotix.ninexplayer.viewmodels.AppUpdateViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.ndplayer.viewmodels.AppViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.players.viewmodels.AutoPlayViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.BackUpViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.CatchUpViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.CategoryViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.EditProfileViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.players.viewmodels.ExternalPlayerViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.ImportFastViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.ImportViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.LogViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.MasterSearchViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.MultiUserViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.ParentalControlViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.ndplayer.viewmodels.PlayerViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.players.viewmodels.PlayerViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.StreamAdapterViewModel", Boolean.TRUE)
          .put("com.selvotix.ninexplayer.viewmodels.StreamCatViewModel", Boolean.TRUE)
          .build());
    }

    @Override
    public void injectMasterSearchActivity(MasterSearchActivity masterSearchActivity) {
      // Only a PopUpHelper is injected into MasterSearchActivity.
      masterSearchActivity.popUpHelper = popUpHelper();
    }

    @Override
    public void injectShowMovieDetailActivity(ShowMovieDetailActivity showMovieDetailActivity) {
      showMovieDetailActivity.popUpHelper = popUpHelper();
      showMovieDetailActivity.downloadHelper = downloadHelper();
      showMovieDetailActivity.dialogManager = dialogManager();
    }

    @Override
    public void injectParentalControlActivity(
        ParentalControlActivity parentalControlActivity) {
      // The shared parental-control database, the same instance that HomeFragment and
      // HomeSecondFragment receive.
      parentalControlActivity.parentalControlDataBase = singletonC.parentalControlDataBaseProvider.get();
    }

    @Override
    public void injectPlayerSelectionActivity(PlayerSelectionActivity playerSelectionActivity) {
      // The same external-player database object that ExternalPlayerRepository and every
      // PopUpHelper use.
      playerSelectionActivity.externalPlayerDataBase = singletonC.externalPlayerDataBaseProvider.get();
    }

    @Override
    public void injectStreamLiveExoIJKPlayerActivity(
        StreamLiveExoIJKPlayerActivity streamLiveExoIJKPlayerActivity) {
      // Gets a new PlayerDialogManager, like the other player activities.
      streamLiveExoIJKPlayerActivity.dialogManager = new PlayerDialogManager();
    }

    @Override
    public void injectNewDashboardActivity(NewDashboardActivity newDashboardActivity) {
      // Unlike DashboardActivity, this activity gets no DialogManager.
      newDashboardActivity.recentWatchDatabase = singletonC.recentWatchDataBaseProvider.get();
    }

    @Override
    public void injectStreamExoIJKPlayerActivity(
        StreamExoIJKPlayerActivity streamExoIJKPlayerActivity) {
      streamExoIJKPlayerActivity.dialogManager = new PlayerDialogManager();
    }

    @Override
    public void injectMultiUserActivity(MultiUserActivity multiUserActivity) {
      // The shared multi-user database, also used by the M3U parser and the log repository.
      multiUserActivity.db = singletonC.multiUserDataBaseProvider.get();
    }

    /**
     * Not cached: every call returns a new DialogManager around the shared stream database and
     * toast maker.
     */
    public DialogManager dialogManager() {
      return new DialogManager(singletonC.streamDataBaseProvider.get(), singletonC.toastMakerProvider.get());
    }

    public DownloadHelper downloadHelper() {
      // Not cached: every call returns a new DownloadHelper over the shared downloads database.
      return new DownloadHelper(singletonC.downloadsDataBaseProvider.get(), singletonC.toastMakerProvider.get());
    }

    public PopUpHelper popUpHelper() {
      // Built fresh on each call. It calls dialogManager() internally, so every PopUpHelper holds
      // its own DialogManager, while all of them share the databases and EPG helper.
      return new PopUpHelper(singletonC.externalPlayerDataBaseProvider.get(), singletonC.streamDataBaseProvider.get(), singletonC.recentWatchDataBaseProvider.get(), singletonC.ePGHelperProvider.get(), dialogManager(), singletonC.toastMakerProvider.get());
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views get an empty component, since nothing is injected into views.
      return new ViewCBuilder();
    }
  }

  /**
   * Has no members: views receive no injections.
   */
  public static final class ViewCImpl extends AppActivity_HiltComponents.ViewC {
  }

  /**
   * Component for one fragment; its inject methods reuse the parent activity component's helper
   * factories and the singleton's databases.
   */
  public static final class FragmentCImpl extends AppActivity_HiltComponents.FragmentC {
    public final SingletonCImpl singletonC;

    /**
     * Used to build PopUpHelper and DialogManager objects through the activity component, so
     * fragments get the same kinds of helpers as activities.
     */
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Nothing is assigned to the fragment here; the call only makes sure the shared stream
     * database exists.
     */
    @Override
    public void injectOnlyCategoryFragment(OnlyCategoryFragment onlyCategoryFragment) {
      // Only creates the shared database; the fragment keeps no reference to it.
      singletonC.streamDataBaseProvider.get();
    }

    @Override
    public void injectHomeSecondFragment(HomeSecondFragment homeSecondFragment) {
      // popUpHelper() and dialogManager() are separate calls, so this fragment ends up with two
      // different DialogManager objects, one inside the PopUpHelper and one in its own field.
      homeSecondFragment.popUpHelper = activityCImpl.popUpHelper();
      homeSecondFragment.parentalControlDataBase = singletonC.parentalControlDataBaseProvider.get();
      homeSecondFragment.dialogManager = activityCImpl.dialogManager();
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      // Each of these fragments gets a newly built PopUpHelper from the activity component.
      categoryFragment.popUpHelper = activityCImpl.popUpHelper();
    }

    @Override
    public void injectLiveCategoryDialogFragment(LiveCategoryDialogFragment liveCategoryDialogFragment) {
      liveCategoryDialogFragment.popUpHelper = activityCImpl.popUpHelper();
    }

    @Override
    public void injectStreamFragment(StreamFragment streamFragment) {
      streamFragment.popUpHelper = activityCImpl.popUpHelper();
    }

    /**
     * Nothing is assigned to the fragment here; the call only makes sure the shared
     * parental-control database exists.
     */
    @Override
    public void injectUpdateProfilePinFragment(
        UpdateProfilePinFragment updateProfilePinFragment) {
      // Only creates the shared database; the fragment keeps no reference to it.
      singletonC.parentalControlDataBaseProvider.get();
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      // Receives the same three injections as HomeSecondFragment, with the same two separate
      // DialogManager objects.
      homeFragment.popUpHelper = activityCImpl.popUpHelper();
      homeFragment.parentalControlDataBase = singletonC.parentalControlDataBaseProvider.get();
      homeFragment.dialogManager = activityCImpl.dialogManager();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments use the same view-model key map and
      // factory as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views created inside fragments get an empty component, since nothing is injected into
      // them.
      return new ViewWithFragmentCBuilder();
    }
  }

  /**
   * Has no members: views inside fragments receive no injections.
   */
  public static final class ViewWithFragmentCImpl extends AppActivity_HiltComponents.ViewWithFragmentC {
  }

  /**
   * The Service is only checked for presence; the built component does not keep it.
   */
  public static final class ServiceCBuilder implements AppActivity_HiltComponents.ServiceC.Builder {
    public Service service;

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException if service(...) was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Throws NullPointerException at once for a null service, before build() is reached.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be set before build(); neither is
   * passed into the resulting ViewModelCImpl.
   */
  public static final class ViewModelCBuilder implements AppActivity_HiltComponents.ViewModelC.Builder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException if savedStateHandle(...) was not called first; the next line
      // does the same for viewModelLifecycle(...).
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a new ViewModelCImpl, so view models built from different builds never
      // share per-component helpers.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Throws NullPointerException at once on a null handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Throws NullPointerException at once on a null lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  public static final class ViewCBuilder implements AppActivity_HiltComponents.ViewC.Builder {
    public View view;

    @Override
    public ViewComponent build() {
      // Throws IllegalStateException if view(...) was never called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }

    @Override
    public ViewComponentBuilder view(View view) {
      // Throws NullPointerException at once on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  public static final class ViewWithFragmentCBuilder implements AppActivity_HiltComponents.ViewWithFragmentC.Builder {
    public View view;

    @Override
    public ViewWithFragmentComponent build() {
      // Throws IllegalStateException if view(...) was never called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      // Throws NullPointerException at once on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Carries the whole parent chain so the new fragment component can reach both the activity
   * component's helpers and the singleton's databases.
   */
  public static final class FragmentCBuilder implements AppActivity_HiltComponents.FragmentC.Builder {
    public Fragment fragment;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException if fragment(...) was never set; the fragment itself is not
      // handed to FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Throws NullPointerException at once on a null fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Holds the singleton and the retained scope so each activity component it builds refers to the
   * same shared parents.
   */
  public static final class ActivityCBuilder implements AppActivity_HiltComponents.ActivityC.Builder {
    public Activity activity;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Throws NullPointerException at once on a null activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException if activity(...) was never called; the activity is checked
      // but not stored in the component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl);
    }
  }

  /**
   * Needs a SavedStateHandleHolder before build(), but the retained component it creates receives
   * only the singleton.
   */
  public static final class ActivityRetainedCBuilder implements AppActivity_HiltComponents.ActivityRetainedC.Builder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public final SingletonCImpl singletonC;

    public ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was not called before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Throws NullPointerException at once on a null holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
