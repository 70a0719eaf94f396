package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.net.Uri;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import r4.BitmapFilePair;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseValidationPresenter extends CameraPresenter implements
        BaseValidationContract.Presenter {

    // Static state shared by the class-level decoding helpers
    private static byte[] byteTable = null;
    private static int byteTableKey;
    private static int entryCounter;
    private static int exitCounter;
    private static int decodeIndex;
    private static int decodeStep;
    private static char[] decodeChars;
    private static long decodeKey;

    /**
     * Uses the class literal rather than getClass(), so subclasses still report this base class
     * name.
     */
    private final String className = BaseValidationPresenter.class.getName();

    private long companionValue;
    private File maskFile;
    private float completeFaceMatchValue;

    private Disposable idGlareThresholdDisposable;
    private boolean recognitionThresholdFlag;

    private final IncodeWelcomeRepository welcomeRepository;

    private final IncodeWelcome.InternalConfig internalConfig;

    private IdCaptureKitAndroid idCaptureKit;
    private IdScanResult lastIdScanResult;
    private final IncodeWelcome welcome;
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    private DocumentValidationResult showDelayedOnboardingResult;

    private Disposable localizationLanguageDisposable;
    private IdScan.ScanStep scanStep;

    private int recognitionCount
    ;
    private int localizationCount
    ;

    private final BaseValidationContract.View view
    ;

    private boolean configBuilt
    = false;

    private Uri photoUri
    = null;

    /**
     * Starts as a pair of a null bitmap and 0.0F, so the field itself is not null before its first
     * reassignment.
     */
    private BitmapFilePair<Bitmap, Float> recognitionPair
    = new BitmapFilePair<>(null, 0.0F);

    /**
     * PublishSubject does not replay, so a subscriber attached late misses bitmaps emitted
     * earlier.
     */
    private final PublishSubject<Bitmap> spoofBitmapSubject
    = PublishSubject.create();

    private final PublishSubject<Bitmap> blurBitmapSubject
    = PublishSubject.create();

    private boolean showCloseButtonEnabled
    = true;

    private final DelayedOnboardingRepository delayedOnboardingRepository;

    private final PublishSubject<ProgressState> progressSubject;

    private int localizationIndex
    = 0;

    private IdScan.AutocaptureUXMode autocaptureUxMode;

    private int exitConfirmationIndex
    = 0;

    private int exitConfirmationOffset
    = 0;

    private IdCategory themeCategory;

    private ValidationState introScreenState;
    private DocumentType showExitConfirmationType;

    private boolean introScreenShown;

    private ArrayList<String> introScreenMessages;

    private IdScan.IdType idType;

    private int closeButtonIndex
    = 0;

    private int exitConfirmationCount;

    private boolean spoofCheckEnabled;
    private boolean glareCheckEnabled;
    private boolean idBlurEnabled;

    private ValidationPhase showCloseButtonPhase;

    private long themeDelayMillis
    = 750L;

    private int idBlurCount;

    private boolean themeConfigured = false;

    private Disposable themeDisposable;

    /**
     * Starts empty rather than null.
     */
    private LinkedList<IdScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
    
    private ValidationState themeConfigurationState;
    
    /**
     * Both buses are taken from IncodeWelcome.getInstance() once, when the presenter is built, and
     * the final fields keep those references.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    
    private final CompositeDisposable idBlurHolder = new CompositeDisposable();
    private final CompositeDisposable idGlareHolder = new CompositeDisposable();

    /**
     * Volatile so a write on one thread is visible to reads on any other thread.
     */
    public volatile IdValidationResult cameraFacing;

    /**
     * Boxed Boolean starting at FALSE, so unboxing cannot throw unless null is assigned later.
     */
    private Boolean buildFlag
    = Boolean.FALSE;

    private final PublishSubject<BitmapFilePair<Bitmap, File>> bitmapFileSubject
    = PublishSubject.create();

    private final PublishSubject<Boolean> booleanSubject
    = PublishSubject.create();
    
    /**
     * Final with no initializer, so every constructor must assign it, as with the other final
     * fields without initializers.
     */
    private final boolean validationFlag;
    private final boolean configFlag;
}
