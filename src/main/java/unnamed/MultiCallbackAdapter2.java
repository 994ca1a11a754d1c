/*
 * Adapts one delegate object to many callback interfaces from the media, UI, Firebase and Gson
 * libraries, so a single class can be handed to each of them. Each instance pairs a delegate with
 * a methodId. Methods that switch on methodId treat one or two ids specially and send all other
 * ids to a default branch. The remaining methods ignore the id and cast the delegate to the one
 * type they expect. Most callbacks forward to the delegate or to a static helper, while the
 * component-factory method assembles Crashlytics or heartbeat objects from a ComponentContainer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.OnInputFrameProcessedListener;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.decoder.flac.FlacDecoder;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.session.MediaController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.angads25.filepicker.controller.NotifyItemChecked;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.AppData;
import com.google.firebase.crashlytics.internal.common.BuildIdInfo;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.IdManager;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.selvotix.ninexplayer.activities.DashboardActivity;
import com.selvotix.ninexplayer.activities.MultiUserActivity;
import com.selvotix.ninexplayer.activities.NewBaseActivity;
import com.selvotix.ninexplayer.databinding.ContentNewDashboardBinding;
import com.selvotix.ninexplayer.databinding.FragmentCatBinding;
import com.selvotix.ninexplayer.fragments.CategoryFragment;
import com.selvotix.ninexplayer.fragments.DownloadFragment;
import com.selvotix.ninexplayer.fragments.HomeFragment;
import com.selvotix.ninexplayer.ndplayer.activities.MainActivity;
import com.selvotix.ninexplayer.ndplayer.fragments.FolderFragment;
import com.selvotix.ninexplayer.utils.ColorUtilKt;
import com.selvotix.ninexplayer.utils.PermissionHelperKt;
import com.selvotix.ninexplayer.utils.UtilsKt;
import com.selvotix.ninexplayer.viewmodels.CategoryViewModel;
import com.xp.database.SharedPreferencesHandler;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Shared callback implementation; methodId selects which behaviour runs against delegate.
public final class MultiCallbackAdapter2 implements AudioCapabilitiesReceiver.Listener, RankingDataComparator.InvalidationListener, AccessibilityViewCommand, ByteArrayDataSource.UriResolver, SwipeRefreshLayout.OnRefreshListener, ObjectConstructor, Deferred.DeferredHandler, ComponentFactory, Continuation, GlShaderProgram.ErrorListener, ActivityResultCallback, DrmSessionManagerProvider, RequirementsWatcher.Listener, NotifyItemChecked, BinarySearchSeeker.SeekTimestampConverter, DecoderOutputBuffer.Owner, ReorderingBufferQueue.OutputConsumer, NestedScrollView.OnScrollChangeListener, Maps.EntryTransformer, MaterialShapeDrawable.OnCornerSizeChangeListener, Consumer, OnInputFrameProcessedListener {
    /**
     * Every callback forwards to this object. Its required type depends on methodId and on which
     * interface method is invoked, and each call casts it again.
     */
    public final Object delegate;
    /**
     * Only the methods that switch on this value read it. An id that is not listed never fails the
     * switch itself; it simply takes the default branch.
     */
    public final int methodId;

    /**
     * Stores the pair without checking it. A delegate of the wrong type for the id only shows up
     * as a ClassCastException when the matching callback first runs.
     */
    public MultiCallbackAdapter2(Object delegate, int methodId) {
        this.methodId = methodId;
        this.delegate = delegate;
    }

    /**
     * Forwards new audio capabilities unchanged to the AudioTrackAudioOutputProvider delegate;
     * methodId plays no part here.
     */
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        ((AudioTrackAudioOutputProvider) this.delegate).onAudioCapabilitiesChanged(audioCapabilities);
    }

    /**
     * When the ranking comparator reports invalidation, invalidate is called on the
     * BasePreloadManager delegate.
     */
    @Override
    public void onRankingDataComparatorInvalidated() {
        ((BasePreloadManager) this.delegate).invalidate();
    }

    /**
     * Ignores the view and returns the result of c() on the BottomSheetDragHandleView delegate.
     */
    @Override
    public boolean g(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.delegate;
        int i = BottomSheetDragHandleView.z;
        return bottomSheetDragHandleView.c();
    }

    /**
     * Here the delegate is the byte array itself. The array and the URI are passed to
     * ByteArrayDataSource.a, and its result is the bytes returned.
     */
    @Override
    public byte[] resolve(Uri uri) {
        return ByteArrayDataSource.a((byte[]) this.delegate, uri);
    }

    /**
     * Has two behaviours: id 4 drives a CategoryFragment delegate, and every other id calls
     * loadFolders on a FolderFragment delegate.
     */
    @Override
    public void b() {
        switch (this.methodId) {
            case 4:
                CategoryFragment categoryFragment = (CategoryFragment) this.delegate;
                ((FragmentCatBinding) categoryFragment.binding).refreshLayout.getClass();
                // Clears the refreshing state before the reload, and only when it is set, so
                // setRefreshing(false) is not called on a layout that is already idle.
                if (((FragmentCatBinding) categoryFragment.binding).refreshLayout.isRefreshing()) {
                    ((FragmentCatBinding) categoryFragment.binding).refreshLayout.setRefreshing(false);
                }
                // Reloads categories through the view model, using the fragment's context and
                // content type. requireContext throws if the fragment is not attached, so this
                // branch must only run while the fragment is attached.
                CategoryViewModel viewModel = categoryFragment.getViewModel();
                Context requireContext = categoryFragment.requireContext();
                requireContext.getClass();
                viewModel.loadCategories(requireContext, categoryFragment.contentType);
                return;
            default:
                ((FolderFragment) this.delegate).loadFolders();
                return;
        }
    }

    /**
     * Continuation that ignores the finished task. Id 9 calls a Callable delegate and returns the
     * Task it produces, so the chain continues with that Task. Any other id runs a Runnable
     * delegate and returns an already completed Task with a null result. Exceptions thrown by the
     * delegate propagate out of then.
     */
    @Override
    public Object then(Task task) throws Exception {
        switch (this.methodId) {
            case 9:
                return (Task) ((Callable) this.delegate).call();
            default:
                ((Runnable) this.delegate).run();
                return Tasks.forResult(null);
        }
    }

    /**
     * Once the deferred native component is provided, its value is stored with set on the b field
     * of the proxy delegate.
     */
    @Override
    public void e(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = (CrashlyticsNativeComponentDeferredProxy) this.delegate;
        crashlyticsNativeComponentDeferredProxy.b.set((CrashlyticsNativeComponent) provider.get());
    }

    /**
     * Passes frame-processing errors straight to the VideoFrameProcessor.Listener delegate.
     */
    @Override
    public void onError(VideoFrameProcessingException videoFrameProcessingException) {
        ((VideoFrameProcessor.Listener) this.delegate).onError(videoFrameProcessingException);
    }

    /**
     * Hands each timestamp and its payload buffer, together with the extractor delegate, to
     * FragmentedMp4Extractor.c.
     */
    @Override
    public void consume(long j, ParsableByteArray parsableByteArray) {
        FragmentedMp4Extractor.c((FragmentedMp4Extractor) this.delegate, j, parsableByteArray);
    }

    /**
     * Returns decoder output buffers to their owner. Id 18 routes a SimpleDecoderOutputBuffer to
     * FlacDecoder.a, and any other id gives a VideoDecoderOutputBuffer back to the Gav1Decoder
     * delegate. A buffer of the other kind fails the cast.
     */
    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        switch (this.methodId) {
            case 18:
                FlacDecoder.a((FlacDecoder) this.delegate, (SimpleDecoderOutputBuffer) decoderOutputBuffer);
                return;
            default:
                ((Gav1Decoder) this.delegate).releaseOutputBuffer((VideoDecoderOutputBuffer) decoderOutputBuffer);
                return;
        }
    }

    /**
     * Discards the key and transforms only the value. Id 24 applies a Guava Function delegate, and
     * any other id applies a ConversionFunction delegate. For example, key "a" with value 3 yields
     * whatever the function returns for 3.
     */
    @Override
    public Object d(Object obj, Object obj2) {
        switch (this.methodId) {
            case 24:
                return ((Function) this.delegate).apply(obj2);
            default:
                return ((ConversionFunction) this.delegate).apply(obj2);
        }
    }

    /**
     * Relays each requirement-state change, with the watcher and its int state, to
     * DownloadManager.a together with the download manager delegate.
     */
    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.a((DownloadManager) this.delegate, requirementsWatcher, i);
    }

    /**
     * Passes the same DrmSessionManager delegate to DownloadHelper.c for every media item and
     * returns its result.
     */
    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        return DownloadHelper.c((DrmSessionManager) this.delegate, mediaItem);
    }

    /**
     * Id 8 assembles the Crashlytics objects and returns a FirebaseCrashlytics, or null if the
     * app's own package info cannot be read. Every other id builds a DefaultHeartBeatController,
     * using the delegate as the Qualified key for its executor.
     */
    @Override
    public Object a(ComponentContainer componentContainer) {
        int i = this.methodId;
        Object obj = this.delegate;
        switch (i) {
            case 8:
                CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) obj;
                int ignored = CrashlyticsRegistrar.d;
                System.currentTimeMillis();
                // FirebaseApp and the installations API are fetched directly with a(...). The
                // native component, analytics connector and remote-config interop are fetched as
                // Deferred handles and wrapped in proxies below.
                FirebaseApp firebaseApp = (FirebaseApp) componentContainer.a(FirebaseApp.class);
                FirebaseInstallationsApi firebaseInstallationsApi = (FirebaseInstallationsApi) componentContainer.a(FirebaseInstallationsApi.class);
                Deferred nativeComponentDeferred = componentContainer.h(CrashlyticsNativeComponent.class);
                Deferred analyticsConnectorDeferred = componentContainer.h(AnalyticsConnector.class);
                Deferred remoteConfigDeferred = componentContainer.h(FirebaseRemoteConfigInterop.class);
                // Three executors are looked up by the registrar's qualified keys a, b and c. The
                // first two feed CrashlyticsWorkers, and the third runs the settings-failure
                // listener.
                ExecutorService executorService = (ExecutorService) componentContainer.d(crashlyticsRegistrar.a);
                ExecutorService executorService2 = (ExecutorService) componentContainer.d(crashlyticsRegistrar.b);
                ExecutorService executorService3 = (ExecutorService) componentContainer.d(crashlyticsRegistrar.c);
                firebaseApp.a();
                Context context = firebaseApp.a;
                String packageName = context.getPackageName();
                // The workers, store, arbiter and id manager are each created once here and passed
                // to the core, the sessions subscriber and the settings controller, so all of them
                // share the same instances.
                CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers(executorService, executorService2);
                FileStore fileStore = new FileStore(context);
                DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter(firebaseApp);
                IdManager idManager = new IdManager(context, packageName, firebaseInstallationsApi, dataCollectionArbiter);
                CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = new CrashlyticsNativeComponentDeferredProxy(nativeComponentDeferred);
                AnalyticsDeferredProxy analyticsDeferredProxy = new AnalyticsDeferredProxy(analyticsConnectorDeferred);
                CrashlyticsAppQualitySessionsSubscriber crashlyticsAppQualitySessionsSubscriber = new CrashlyticsAppQualitySessionsSubscriber(dataCollectionArbiter, fileStore);
                FirebaseSessionsDependencies.d(crashlyticsAppQualitySessionsSubscriber);
                RemoteConfigDeferredProxy remoteConfigDeferredProxy = new RemoteConfigDeferredProxy(remoteConfigDeferred);
                // The same analytics proxy is wrapped in two separate CrashlyticsAnalyticsBridge
                // objects, one for each of the two bridge parameters of the core.
                CrashlyticsCore crashlyticsCore = new CrashlyticsCore(firebaseApp, idManager, crashlyticsNativeComponentDeferredProxy, dataCollectionArbiter, new CrashlyticsAnalyticsBridge(analyticsDeferredProxy), new CrashlyticsAnalyticsBridge(analyticsDeferredProxy), fileStore, crashlyticsAppQualitySessionsSubscriber, remoteConfigDeferredProxy, crashlyticsWorkers);
                firebaseApp.a();
                String appId = firebaseApp.c.b;
                // If the first lookup yields 0, the second key is tried. A nonzero result is read
                // as a string resource, and 0 from both lookups leaves mappingFileId null.
                int mappingFileIdRes = CommonUtils.d(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (mappingFileIdRes == 0) {
                    mappingFileIdRes = CommonUtils.d(context, "com.crashlytics.android.build_id", "string");
                }
                String mappingFileId = mappingFileIdRes != 0 ? context.getResources().getString(mappingFileIdRes) : null;
                ArrayList arrayList = new ArrayList();
                // Build ids come from three parallel string arrays: library, architecture and id.
                // If any of the three lookups yields 0, the list stays empty.
                int libRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
                int archRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
                int buildIdRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
                if (libRes == 0 || archRes == 0 || buildIdRes == 0) {
                    String.format("Could not find resources: %d %d %d", Integer.valueOf(libRes), Integer.valueOf(archRes), Integer.valueOf(buildIdRes));
                } else {
                    String[] stringArray = context.getResources().getStringArray(libRes);
                    String[] stringArray2 = context.getResources().getStringArray(archRes);
                    String[] stringArray3 = context.getResources().getStringArray(buildIdRes);
                    // The arrays are zipped by index only when all three have the same length.
                    // Lengths 2, 2, 2 give two BuildIdInfo entries, while 2, 3, 2 leave the list
                    // empty rather than pairing mismatched rows.
                    if (stringArray.length != stringArray3.length || stringArray2.length != stringArray3.length) {
                        String.format("Lengths did not match: %d %d %d", Integer.valueOf(stringArray.length), Integer.valueOf(stringArray2.length), Integer.valueOf(stringArray3.length));
                    } else {
                        for (int index = 0; index < stringArray3.length; index++) {
                            arrayList.add(new BuildIdInfo(stringArray[index], stringArray2[index], stringArray3[index]));
                        }
                    }
                }
                for (BuildIdInfo buildIdInfo : (ArrayList<BuildIdInfo>) arrayList) {
                    String ignoredValue = buildIdInfo.a;
                }
                DevelopmentPlatformProvider developmentPlatformProvider = new DevelopmentPlatformProvider(context);
                try {
                    String packageName2 = context.getPackageName();
                    // The package name, installer name, version code and version name fill
                    // AppData. A NameNotFoundException from getPackageInfo skips everything below
                    // and returns null.
                    String installerPackageName = idManager.d();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName2, 0);
                    // From API 28 the long version code is used, and earlier releases read the int
                    // field. For example, a version code of 42 becomes "42" either way.
                    String versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
                    String versionName = packageInfo.versionName;
                    // A missing version name is replaced by "0.0", so AppData and the settings
                    // controller never receive null here.
                    if (versionName == null) {
                        versionName = "0.0";
                    }
                    AppData appData = new AppData(appId, mappingFileId, arrayList, installerPackageName, packageName2, versionCode, versionName, developmentPlatformProvider);
                    SettingsController settingsController = SettingsController.a(context, appId, idManager, new HttpRequestFactory(), versionCode, versionName, fileStore, dataCollectionArbiter);
                    // Starts loading settings on the workers. Failures are reported by an
                    // ErrorReporter listener that runs on the third executor.
                    Task settingsTask = settingsController.e(crashlyticsWorkers);
                    ErrorReporter errorReporter = new ErrorReporter(18);
                    settingsTask.addOnFailureListener(executorService3, errorReporter);
                    // When crashlyticsCore.b returns true for the app data and settings, a
                    // CrashlyticsSettingsTask is queued. A false result still returns a
                    // FirebaseCrashlytics instance, just without that task.
                    if (crashlyticsCore.b(appData, settingsController)) {
                        crashlyticsCore.o.a.a(new CrashlyticsSettingsTask(crashlyticsCore, settingsController, 0));
                    }
                    FirebaseCrashlytics firebaseCrashlytics = new FirebaseCrashlytics();
                    System.currentTimeMillis();
                    return firebaseCrashlytics;
                } catch (PackageManager.NameNotFoundException e) {
                    System.currentTimeMillis();
                    return null;
                }
            default:
                // Context, app, heartbeat consumers and user-agent publisher come from the
                // container. The executor is resolved with the delegate cast to a Qualified key,
                // so this id requires a Qualified delegate.
                return new DefaultHeartBeatController((Context) componentContainer.a(Context.class), ((FirebaseApp) componentContainer.a(FirebaseApp.class)).c(), componentContainer.e(HeartBeatConsumer.class), componentContainer.f(UserAgentPublisher.class), (Executor) componentContainer.d((Qualified) obj));
        }
    }

    /**
     * Handles activity results with three behaviours chosen by id. The result object is cast to
     * ActivityResult wherever it is read.
     */
    @Override
    public void c(Object obj) {
        switch (this.methodId) {
            case 13:
                DownloadFragment downloadFragment = (DownloadFragment) this.delegate;
                // Updates the downloads only when the result's s value is -1 and the permission is
                // now granted. Any other result, or a missing permission, does nothing.
                if (((ActivityResult) obj).s == -1) {
                    FragmentActivity requireActivity = downloadFragment.requireActivity();
                    requireActivity.getClass();
                    if (PermissionHelperKt.isPermissionGranted(requireActivity)) {
                        downloadFragment.updateData();
                        return;
                    }
                    return;
                }
                return;
            case 23:
                // Ignores the result's contents and shows the navigation whenever the permission
                // is granted on return.
                MainActivity mainActivity = (MainActivity) this.delegate;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = MainActivity.defaultTab;
                if (PermissionHelperKt.isPermissionGranted(mainActivity)) {
                    mainActivity.showNavigation();
                    return;
                }
                return;
            default:
                MultiUserActivity multiUserActivity = (MultiUserActivity) this.delegate;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = MultiUserActivity.NO_VALUE;
                // Refreshes the multi-user view model only when the s value is -1.
                if (activityResult2.s == -1) {
                    multiUserActivity.getViewModel().refresh();
                    return;
                }
                return;
        }
    }

    /**
     * Id 5 builds the object from a reflective Constructor delegate, and any other id from a Class
     * delegate. Each path goes through a ConstructorConstructor static helper.
     */
    @Override
    public Object construct() {
        switch (this.methodId) {
            case 5:
                return ConstructorConstructor.e((Constructor) this.delegate);
            default:
                return ConstructorConstructor.a((Class) this.delegate);
        }
    }

    /**
     * Scales the new corner size by 0.11 and truncates it to an int, so 100f gives 11 and 9f gives
     * 0. W, v() and invalidate() are touched only when that int changes, so repeating the same
     * size causes no redraw.
     */
    @Override
    public void h(float f) {
        MaterialButton materialButton = (MaterialButton) this.delegate;
        int i = (int) (f * 0.11f);
        if (materialButton.W != i) {
            materialButton.W = i;
            materialButton.v();
            materialButton.invalidate();
        }
    }

    /**
     * Converts a target time in microseconds to a FLAC sample number through the stream metadata
     * delegate, so the seeker searches by sample position.
     */
    @Override
    public long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.delegate).getSampleNumber(j);
    }

    /**
     * Acts only when the HomeFragment delegate is attached to a DashboardActivity. A null
     * activity, or any other activity, returns with no change.
     */
    @Override
    public void f(NestedScrollView nestedScrollView, int i) {
        FragmentActivity activity = ((HomeFragment) this.delegate).getActivity();
        if (activity == null || !(activity instanceof DashboardActivity)) {
            return;
        }
        NewBaseActivity dashboardActivity = (DashboardActivity) activity;
        // Above 500, the toolbar takes the fixed colour resource if default colours are enabled or
        // required, and otherwise takes the theme colour. At 500 or below it always takes the
        // fixed resource. For example, 600 without default colours gives the theme colour, while
        // 200 gives the fixed one.
        if (i > 500) {
            if (SharedPreferencesHandler.isDefaultColorEnabled() || UtilsKt.isDefaultColorRequired(dashboardActivity)) {
                ((ContentNewDashboardBinding) dashboardActivity.getBinding()).toolbarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(dashboardActivity, 2131100868));
                return;
            } else {
                ((ContentNewDashboardBinding) dashboardActivity.getBinding()).toolbarLayout.toolbar.setBackgroundColor(ColorUtilKt.getThemeColor(dashboardActivity));
                return;
            }
        }
        ((ContentNewDashboardBinding) dashboardActivity.getBinding()).toolbarLayout.toolbar.setBackgroundColor(ContextCompat.getColor(dashboardActivity, 2131100868));
    }

    @Override
    public void onInputFrameProcessed(int i, long j) {
        Preconditions.q(Util.contains(null, i));
        throw null;
    }

    /**
     * Hands each MediaController.Listener received, together with the controller delegate, to
     * MediaController.a.
     */
    @Override
    public void accept(Object obj) {
        MediaController.a((MediaController) this.delegate, (MediaController.Listener) obj);
    }
}
