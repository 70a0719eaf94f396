/*
 * Builds the SDK's dependency graph behind the BaseComponent interface. A caller gets a Builder,
 * supplies the application and network modules, and calls build(), which adds default local,
 * face-detector and face-recognition modules and passes all five to BaseComponentImpl. Its
 * constructor wires one DoubleCheck provider per dependency, each created after the providers it
 * consumes, so clients see interceptors and Retrofit sees clients. Getters return each provider's
 * lazily created cached instance, except the face detectors, requested per call. Static counter
 * fields, shared across instances, are advanced by most methods.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class DaggerBaseComponent {
  /**
   * Static, so shared by every caller of builder(); builder() reads it to update stateC.
   */
  private static int stateD;

  
  private DaggerBaseComponent() {
  }

  
  /**
   * Each call returns an independent Builder; no modules are carried over between builders.
   */
  public static Builder builder() {
    Builder builder = new Builder();
    int i = stateD + 95;
    stateC = i % 128;
    return builder;
  }

  
  private static int stateC = 1;

  
  /**
   * Collects modules for one component. Only applicationModule and networkModule can be set from
   * outside; the other three fields have no setter here, so build() always fills them with new
   * default instances.
   */
  public static final class Builder {
    /**
     * Static counters shared by every Builder instance; the setters and build() advance one from
     * the other modulo 128.
     */
    private static int stateE = 0;
    private static int stateF = 1;
    private ApplicationModule applicationModule;
    private LocalModule localModule;
    private NetworkModule networkModule;
    private FaceDetectorModule faceDetectorModule;
    private FaceRecogModule faceRecogModule;

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a missing module
     * is rejected at the call rather than at build().
     */
    public final Builder applicationModule(ApplicationModule applicationModule) {
      int i = stateE + 121;
      stateF = i % 128;
      if (i % 2 != 0) {
        this.applicationModule = Preconditions.checkNotNull(applicationModule);
        return this;
      }
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      throw null;
    }

    /**
     * Same null check as applicationModule(); the stored module later creates the interceptors,
     * SSL config, both HTTP clients and both Retrofit instances.
     */
    public final Builder networkModule(NetworkModule networkModule) {
      int i = stateE + 75;
      stateF = i % 128;
      this.networkModule = Preconditions.checkNotNull(networkModule);
      int i2 = stateE + 77;
      stateF = i2 % 128;
      if (i2 % 2 != 0) {
        return this;
      }
      throw null;
    }

    /**
     * Validation runs before any object is built, so a builder lacking a mandatory module produces
     * no partially wired component.
     */
    public final BaseComponent build() {
      int i = stateE + 85;
      stateF = i % 128;
      // Dagger's checkBuilderRequirement throws IllegalStateException naming the class when the
      // field is still null; both checks are needed because none of the later code creates these
      // two modules.
      Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(this.networkModule, NetworkModule.class);
      // Defaults are written back into the builder, so a second build() reuses the same module
      // objects instead of creating new ones.
      if (this.localModule == null) {
        this.localModule = new LocalModule();
      }
      if (this.faceDetectorModule == null) {
        this.faceDetectorModule = new FaceDetectorModule();
      }
      if (this.faceRecogModule == null) {
        this.faceRecogModule = new FaceRecogModule();
      }
      // The component receives the module references directly; reassigning a builder field later
      // does not affect a component already built.
      BaseComponentImpl obtainEarlySubscriber = new BaseComponentImpl(this.applicationModule, this.networkModule, this.localModule, this.faceDetectorModule, this.faceRecogModule);
      int i2 = stateF + 83;
      stateE = i2 % 128;
      if (i2 % 2 == 0) {
        return obtainEarlySubscriber;
      }
      throw null;
    }
  }

  
  /**
   * Holds the wired providers and serves every BaseComponent getter; all state except
   * faceDetectorModule lives in providers set up once during construction.
   */
  public static final class BaseComponentImpl implements BaseComponent {
    /**
     * Kept as a field, unlike the other modules, because the two face-detector getters pass it to
     * the module's provide method on every call.
     */
    private final FaceDetectorModule faceDetectorModule;
    private final BaseComponentImpl self = this;
    /**
     * Static counters shared by every component instance; the getters and initialize() advance one
     * from the other modulo 128.
     */
    private static int stateB = 1;
    private static int stateA = 0;
    /**
     * Each provider field is assigned once in initialize() and wraps its factory in DoubleCheck,
     * so the first get() creates the object and every later get(), from any thread, returns that
     * same instance.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<WelcomeDatabase> welcomeDatabaseProvider;
    private Provider<DelayedOnboardingDatabase> delayedOnboardingDatabaseProvider;
    private Provider<Observable<RecogManager>> observableRecogManagerProvider;
    private Provider<RecogManager> recogManagerProvider;
    private Provider<BarcodeDetector> barcodeDetectorProvider;
    private Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;
    private Provider<E2EEInterceptor> e2eeInterceptorProvider;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;
    private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    private Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<Retrofit> retrofitApiProvider;
    private Provider<OkHttpClient> unsecuredHttpClientProvider;
    private Provider<Retrofit> retrofitApiUnsecureProvider;
    /**
     * Root of the graph: preferences, both databases, the recognition manager, the barcode
     * detector and the connectivity interceptor all obtain the Application through this provider.
     */
    private Provider<Application> applicationProvider;

    
    /**
     * Modules are consumed here and not retained, except faceDetectorModule; initialize() runs
     * before the object is returned, so no getter can see an unwired provider.
     */
    public BaseComponentImpl(ApplicationModule applicationModule, NetworkModule networkModule, LocalModule localModule, FaceDetectorModule faceDetectorModule, FaceRecogModule faceRecogModule) {
      this.faceDetectorModule = faceDetectorModule;
      initialize(applicationModule, networkModule, localModule, faceRecogModule);
    }

    
    // Wires the scoped providers for every dependency of the component
    private void initialize(ApplicationModule applicationModule, final NetworkModule networkModule, final LocalModule localModule, final FaceRecogModule faceRecogModule) {
      int i = stateB + 47;
      stateA = i % 128;
      // Must be assigned first: the following factories receive this.applicationProvider as an
      // argument and would capture null if it were still unset.
      this.applicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule));
      this.sharedPreferencesProvider = DoubleCheck.provider(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModule, this.applicationProvider));
      this.welcomeDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModule, this.applicationProvider));
      this.delayedOnboardingDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(localModule, this.applicationProvider));
      // Needs both the Application and SharedPreferences providers, so it follows them; the
      // observable on the next line wraps this same provider, so both getters and the face
      // detectors share one cached manager.
      this.recogManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModule, this.applicationProvider, this.sharedPreferencesProvider));
      this.observableRecogManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModule, this.recogManagerProvider));
      this.barcodeDetectorProvider = DoubleCheck.provider(LocalModule_CreateBarcodeDetectorFactory.create(localModule, this.applicationProvider));
      // One cached subject; the download-progress interceptor receives this provider, so the
      // interceptor and getDownloadProgressBus() resolve to the same subject instance.
      this.downloadProgressBusProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModule));
      this.downloadProgressInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModule, this.downloadProgressBusProvider));
      // These interceptor factories take no module argument; of the interceptors, only the
      // connectivity one needs a dependency, the Application.
      this.e2eeInterceptorProvider = DoubleCheck.provider(E2EEInterceptor_Factory.create());
      this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModule));
      this.authenticationInterceptorProvider = DoubleCheck.provider(AuthenticationInterceptor_Factory.create());
      this.connectivityInterceptorProvider = DoubleCheck.provider(ConnectivityInterceptor_Factory.create(this.applicationProvider));
      this.sslConfigProvider = DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModule));
      this.sslPinningErrorInterceptorProvider = DoubleCheck.provider(SSLPinningErrorInterceptor_Factory.create());
      // Takes seven providers: five interceptors, the SSL config and the SSL-pinning error
      // interceptor. Because each is cached, this client and the unsecured one share the same
      // interceptor instances.
      this.httpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule, this.downloadProgressInterceptorProvider, this.e2eeInterceptorProvider, this.loggingInterceptorProvider, this.authenticationInterceptorProvider, this.connectivityInterceptorProvider, this.sslConfigProvider, this.sslPinningErrorInterceptorProvider));
      // Retrofit is built over the secured client, so it must be created after httpClientProvider
      // is assigned.
      this.retrofitApiProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(networkModule, this.httpClientProvider));
      // Same inputs as the secured client but through a different module method; the result is a
      // separate cached OkHttpClient.
      this.unsecuredHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModule, this.downloadProgressInterceptorProvider, this.e2eeInterceptorProvider, this.loggingInterceptorProvider, this.authenticationInterceptorProvider, this.connectivityInterceptorProvider, this.sslConfigProvider, this.sslPinningErrorInterceptorProvider));
      // Bound to the unsecured client, giving getRetrofitApiUnsecure() a distinct Retrofit from
      // getRetrofitApi().
      this.retrofitApiUnsecureProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModule, this.unsecuredHttpClientProvider));
      int i2 = stateA + 97;
      stateB = i2 % 128;
      if (i2 % 2 != 0) {
        return;
      }
      throw null;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final Application getApplication() {
      int i = stateB + 37;
      stateA = i % 128;
      if (i % 2 == 0) {
        // The Application is created once by ApplicationModule and reused for the component's
        // lifetime.
        Application application = this.applicationProvider.get();
        int i2 = stateA + 117;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
          return application;
        }
        throw null;
      }
      this.applicationProvider.get();
      throw null;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
      int i = stateB + 67;
      stateA = i % 128;
      // The detector is not held by this component; each call goes to the module's provide method
      // with the one cached RecogManager, whose first use also creates the Application and
      // preferences it depends on.
      IncodeSelfieFaceDetector provideSelfieFaceDetector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(this.faceDetectorModule, this.recogManagerProvider.get());
      int i2 = stateB + 109;
      stateA = i2 % 128;
      if (i2 % 2 == 0) {
        return provideSelfieFaceDetector;
      }
      throw null;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final IncodeIdFaceDetector getIdFaceDetector() {
      int i = stateA + 107;
      stateB = i % 128;
      // Same construction as the selfie detector, using the ID-detector provide method and the
      // same shared RecogManager.
      IncodeIdFaceDetector provideIdFaceDetector = FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(this.faceDetectorModule, this.recogManagerProvider.get());
      int i2 = stateA + 67;
      stateB = i2 % 128;
      if (i2 % 2 != 0) {
        return provideIdFaceDetector;
      }
      throw null;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final PublishSubject<ProgressState> getDownloadProgressBus() {
      // Wraps the component in an Object[] and passes it to the static dispatch(), along with two
      // constants and the identity hash code, which together select the static lookup that runs.
      return (PublishSubject<ProgressState>) dispatch(new Object[]{this}, -1836967779, 1836967780, System.identityHashCode(this));
    }

    private static Object getDownloadProgressBus(Object[] args) {
      // args[0] must be a BaseComponentImpl; anything else makes the cast throw
      // ClassCastException.
      BaseComponentImpl component = (BaseComponentImpl) args[0];
      int i = stateA + 31;
      stateB = i % 128;
      int i1 = i % 2;
      // Returns the subject cached by DoubleCheck, the same one handed to the download-progress
      // interceptor.
      PublishSubject<ProgressState> publishSubject = component.downloadProgressBusProvider.get();
      if (i1 == 0) {
        int i2 = 52 / 0;
      }
      int i3 = stateA + 73;
      stateB = i3 % 128;
      if (i3 % 2 != 0) {
        return publishSubject;
      }
      int i4 = 34 / 0;
      return publishSubject;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final SharedPreferences getSharedPreferences() {
      // Same routing as getDownloadProgressBus(), but with a different constant pair passed to
      // dispatch().
      return (SharedPreferences) dispatch(new Object[]{this}, -578110752, 578110752, System.identityHashCode(this));
    }

    private static Object getSharedPreferences(Object[] args) {
      // The component comes from args[0], since this static lookup has no instance of its own.
      BaseComponentImpl component = (BaseComponentImpl) args[0];
      int i = stateB + 107;
      stateA = i % 128;
      int i1 = i % 2;
      // On first use this also creates the Application through its provider; later calls return
      // the cached preferences.
      SharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
      if (i1 == 0) {
        int i2 = stateB + 39;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
          return sharedPreferences;
        }
        throw null;
      }
      throw null;
    }

    // Routes to the download progress bus lookup when the expression yields 1, else to the shared preferences lookup
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
      // Declared public static, so any caller can reach either lookup by passing a component in
      // args[0]; int arithmetic in the expression wraps on overflow instead of throwing.
      int i3 = ~i1;
      int i4 = ~i2;
      return i * 960 + i1 * -1917 + (~(i3 | i4) | ~(i | i2)) * 959 + i3 * -959 + (~(i | i4) | ~(i3 | i2)) * 959 != 1 ? getSharedPreferences(args) : getDownloadProgressBus(args);
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final BarcodeDetector getBarcodeDetector() {
      int i = stateA + 73;
      stateB = i % 128;
      if (i % 2 != 0) {
        // The barcode detector is built once from the Application and reused on later calls.
        return this.barcodeDetectorProvider.get();
      }
      this.barcodeDetectorProvider.get();
      throw null;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final Retrofit getRetrofitApi() {
      int i = stateB + 29;
      stateA = i % 128;
      // First use triggers creation of the secured OkHttpClient and all its interceptors, since
      // the Retrofit provider depends on them.
      Retrofit retrofitClient = this.retrofitApiProvider.get();
      int i2 = stateB + 27;
      stateA = i2 % 128;
      if (i2 % 2 == 0) {
        return retrofitClient;
      }
      throw null;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final Retrofit getRetrofitApiUnsecure() {
      int i = stateB + 117;
      stateA = i % 128;
      // First use builds the unsecured OkHttpClient, which reuses the interceptor instances
      // already cached for the secured client.
      Retrofit retrofitClient = this.retrofitApiUnsecureProvider.get();
      int i2 = stateB + 79;
      stateA = i2 % 128;
      if (i2 % 2 == 0) {
        return retrofitClient;
      }
      throw null;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final WelcomeDatabase getDatabase() {
      int i = stateA + 41;
      stateB = i % 128;
      if (i % 2 != 0) {
        // The database is created from the Application on first access and reused for the
        // component's lifetime.
        return this.welcomeDatabaseProvider.get();
      }
      this.welcomeDatabaseProvider.get();
      throw null;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final Observable<RecogManager> getObservableRecogManager() {
      int i = stateB + 85;
      stateA = i % 128;
      // The observable is built from the cached RecogManager provider, so subscribers receive the
      // same manager that getRecogManager() returns.
      Observable<RecogManager> observable = this.observableRecogManagerProvider.get();
      int i2 = stateA + 91;
      stateB = i2 % 128;
      if (i2 % 2 == 0) {
        int i3 = 47 / 0;
        return observable;
      }
      return observable;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final RecogManager getRecogManager() {
      int i = stateA + 69;
      stateB = i % 128;
      if (i % 2 != 0) {
        // The manager is created on first use from the Application and SharedPreferences
        // providers, and then cached.
        return this.recogManagerProvider.get();
      }
      this.recogManagerProvider.get();
      throw null;
    }

    @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
      int i = stateB + 45;
      stateA = i % 128;
      if (i % 2 == 0) {
        // Separate from the main WelcomeDatabase, with its own cached provider created from the
        // Application.
        DelayedOnboardingDatabase delayedOnboardingDatabase = this.delayedOnboardingDatabaseProvider.get();
        int i2 = stateB + 91;
        stateA = i2 % 128;
        return delayedOnboardingDatabase;
      }
      this.delayedOnboardingDatabaseProvider.get();
      throw null;
    }
  }
}
