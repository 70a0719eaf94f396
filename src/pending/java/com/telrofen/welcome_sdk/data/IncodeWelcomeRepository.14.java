package com.telrofen.welcome_sdk.data;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import r4.c_2;

import retrofit2.HttpException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

@ApplicationScope
public class IncodeWelcomeRepository {
	private final RemoteDataSource remoteDataSource;
	private final LocalDataSource localDataSource;
	private final boolean featureEnabled;
	private int lastIndex;
	private int pendingCount;
	// Control-flow counters; their parity picks between equivalent branches.
	private static int stateIndex;
	private static int stateCounter;

	private ObservableSource handleOcrResult(boolean needSend, ResponseOCRData payload) throws Exception {
		int i = stateIndex + 27;
		stateCounter = i % 128;
		ocrHandled: {
			if ((i % 2 != 0 ? 13 : 35) != 13) {
				if (needSend) {
					fillOcrFields(payload);
					break ocrHandled;
				}
			} else {
				int i1 = 0;
				int i2;
				try {
					int i3 = 44 / 0;
					i2 = needSend ? 1 : i1;
				} catch (Throwable e) {
					throw e;
				}
				if (i2 == 1) {
					fillOcrFields(payload);
					break ocrHandled;
				}
			}
			updateOcrData(payload);
			int i1 = stateIndex + 37;
			stateCounter = i1 % 128;
			int i2 = i1 % 2;
		}
		return Observable.just(new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(payload)));
	}

	private void storeOcrData(ResponseOCRData ocrData) throws Exception {
		int i = stateCounter + 59;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			if ((ocrData.getAddressFieldsFromStatement() != null ? 27 : 48) != 48) {
				setPoaState(ocrData.getAddressFieldsFromStatement().getState());
				setPoaCity(ocrData.getAddressFieldsFromStatement().getCity());
				setPoaPostalCode(ocrData.getAddressFieldsFromStatement().getPostalCode());
				setPoaStreet(ocrData.getAddressFieldsFromStatement().getStreet());
				int i1 = stateCounter + 81;
				stateIndex = i1 % 128;
				int i2 = i1 % 2;
			}
			IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(ocrData));
			return;
		}
		ocrData.getAddressFieldsFromStatement();
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	private Observable<ResponseAddFace> addFaces(String analyticsId, Function2<String, String, Observable<ResponseAddFace>> function) {
		int i = stateIndex + 97;
		stateCounter = i % 128;
		int i1 = i % 2;
		Observable run = withToken(token -> invokeSafely(analyticsId, function, token));
		int i2 = stateIndex + 115;
		stateCounter = i2 % 128;
		if ((i2 % 2 != 0 ? 44 : 56) != 56) {
			try {
				int i3 = 65 / 0;
				return run;
			} catch (Throwable e) {
				throw e;
			}
		}
		return run;
	}

	private static Map toFeatureMap(List<ResponseFeatureConfig> features) throws Exception {
		Map map = new HashMap<>();
		Iterator it = features.iterator();
		while ((it.hasNext() ? 19 : 63) == 19) {
			int i = stateCounter + 63;
			stateIndex = i % 128;
			int i1 = i % 2;
			ResponseFeatureConfig feature = (ResponseFeatureConfig) it.next();
			map.put(feature.getName(), feature.getValue());
			int i2 = stateIndex + 107;
			stateCounter = i2 % 128;
			int i3 = i2 % 2;
		}
		return map;
	}

	private static Observable invokeSafely(String analyticsId, Function2 function, String jwt) throws Exception {
		int i = stateCounter + 93;
		stateIndex = i % 128;
		int i1 = i % 2 == 0 ? 0 : 1;
		Observable result;
		invoked: {
			Exception error;
			failed: {
				try {
					if (i1 != 0) {
						result = (Observable) function.invoke(jwt,
								SecurityUtils.encrypt(analyticsId, SecurityUtils.deriveKey(analyticsId, SecurityUtils.createSalt())));
						break invoked;
					}
					Observable ignored = (Observable) function.invoke(jwt,
							SecurityUtils.encrypt(analyticsId, SecurityUtils.deriveKey(analyticsId, SecurityUtils.createSalt())));
				} catch (Exception e) {
					error = e;
					break failed;
				}
				try {
					try {
						throw null;
					} catch (Exception e) {
						error = e;
					}
				} catch (Throwable e) {
					throw e;
				}
			}
			int i2 = ExpandableListView.getPackedPositionGroup(0L) + 9311;
			Object[] os = new Object[1];
			decodeChars("", i2, os);
			y60.a_2.i(error, ((String) os[0]).intern());
			return Observable.error(error);
		}
		int i2 = stateCounter + 17;
		stateIndex = i2 % 128;
		int i3 = i2 % 2;
		return result;
	}

	private static ObservableSource mapScanFacesError(Throwable throwable) throws Exception {
		httpCheck: {
			if (throwable instanceof HttpException) {
				int i = stateIndex + 77;
				stateCounter = i % 128;
				HttpException exception;
				if ((i % 2 != 0 ? 94 : 15) != 15) {
					exception = (HttpException) throwable;
					if (exception.code() != 29079) {
						break httpCheck;
					}
				} else {
					exception = (HttpException) throwable;
					if (exception.code() != 400) {
						break httpCheck;
					}
				}
				try {
					JSONObject object = new JSONObject(exception.response().errorBody().string());
					float maxVolume = AudioTrack.getMaxVolume();
					int i1 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
					Object[] os = new Object[1];
					decodeText("", i1, os);
					if (object.optInt(((String) os[0]).intern()) == 4019) {
						return Observable.error(ScanFacesNotFoundServerError::new);
					}
				} catch (Exception e) {
					int i1 = ExpandableListView.getPackedPositionGroup(0L) + 56681;
					Object[] os = new Object[1];
					decodeChars("", i1, os);
					y60.a_2.i(e, ((String) os[0]).intern());
				}
			}
		}
		if ((throwable.getCause() != null ? 96 : 36) != 96) {
			return Observable.error(throwable);
		}
		int i = stateIndex + 65;
		stateCounter = i % 128;
		int i1 = i % 2;
		return Observable.error(throwable.getCause());
	}

	private ObservableSource verifyResult(String analyticsId, ResponseOnboardingStart onboardingStart) throws Exception {
		int i = stateIndex + 93;
		stateCounter = i % 128;
		if ((i % 2 != 0 ? 27 : 43) != 27) {
			Observable<ResponseVerifyFace> responseObservable = verifyFace(analyticsId);
			int i1 = stateIndex + 103;
			stateCounter = i1 % 128;
			if ((i1 % 2 != 0 ? 53 : 37) == 37) {
				return responseObservable;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		verifyFace(analyticsId);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	private ObservableSource faceVideoSelfie(boolean z, ResponseOnboardingStart responseOnboardingStart) throws Exception {
		int i = stateIndex + 75;
		stateCounter = i % 128;
		if ((i % 2 != 0 ? 1 : 0) == 0) {
			return processFaceVideoSelfie(z);
		}
		processFaceVideoSelfie(z);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	private SingleSource processFace(FaceMatch.MatchType matchType, boolean z, ResponseOnboardingStart responseOnboardingStart) throws Exception {
		int i = stateIndex + 15;
		stateCounter = i % 128;
		int i1 = i % 2;
		Single<ResponseProcessFace> run = this.remoteDataSource.processFace(getToken(), matchType, z);
		int i2 = stateCounter + 19;
		stateIndex = i2 % 128;
		if ((i2 % 2 == 0 ? 1 : 0) != 1) {
			return run;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	private ObservableSource compareResult(String analyticsId, ResponseOnboardingStart onboardingStart) throws Exception {
		int i = stateCounter + 119;
		stateIndex = i % 128;
		int i1 = i % 2;
		Observable<ResponseSuccess> responseObservable = videoSelfieCompareFrontIdOcr(analyticsId);
		int i2 = stateIndex + 119;
		stateCounter = i2 % 128;
		if ((i2 % 2 != 0 ? 4 : 0) != 4) {
			return responseObservable;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	private ObservableSource manualCorrectionResult(ResponseOnboardingStart onboardingStart) throws Exception {
		int i = stateCounter + 21;
		stateIndex = i % 128;
		int i1 = i % 2;
		Observable<ResponseFinished> responseObservable = isManualCorrectionFinished();
		int i2 = stateIndex + 3;
		stateCounter = i2 % 128;
		int i3 = i2 % 2;
		return responseObservable;
	}

	private ObservableSource unsafeEnvironmentResult(ResponseOnboardingStart onboardingStart) throws Exception {
		int i = stateCounter + 75;
		stateIndex = i % 128;
		int i1 = i % 2;
		Observable<ResponseSuccess> responseObservable = sendUnsafeEnvironment();
		int i2 = stateIndex + 55;
		stateCounter = i2 % 128;
		int i3 = i2 % 2;
		return responseObservable;
	}

	private Observable uploadFaces(Map map, boolean z, String str, String str2) {
		int i = stateCounter + 49;
		stateIndex = i % 128;
		if ((i % 2 == 0 ? 50 : 5) != 50) {
			RemoteDataSource source = this.remoteDataSource;
			Observable run = (Observable) RemoteDataSource.dispatch(new Object[]{source, str, str2, map, Boolean.valueOf(z)},
					-1207441406, 1207441409, System.identityHashCode(source));
			int i1 = stateCounter + 91;
			stateIndex = i1 % 128;
			int i2 = i1 % 2;
			return run;
		}
		RemoteDataSource source = this.remoteDataSource;
		Observable run = (Observable) RemoteDataSource.dispatch(new Object[]{source, str, str2, map, Boolean.valueOf(z)},
				-1207441406, 1207441409, System.identityHashCode(source));
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	private ResponseGetImages fetchImages(ImageType[] imageTypeArr, ResponseGetImages responseGetImages) throws Exception {
		return (ResponseGetImages) dispatch(new Object[]{this, imageTypeArr, responseGetImages}, -1833949260, 1833949275,
				System.identityHashCode(this));
	}

	private void fillOcrFields(ResponseOCRData ocrData) {
		int i = stateCounter + 125;
		stateIndex = i % 128;
		int i1 = i % 2;
		this.localDataSource.saveFullName(ocrData.getFullName());
		this.localDataSource.saveFirstName(ocrData.getFirstName());
		LocalDataSource localDataSource = this.localDataSource;
		LocalDataSource.dispatch(new Object[]{localDataSource, ocrData.getMiddleName()}, 1045773949, -1045773945,
				System.identityHashCode(localDataSource));
		this.localDataSource.saveLastName(ocrData.getLastName());
		this.localDataSource.saveGender(ocrData.getGender());
		this.localDataSource.saveAddress(ocrData.getAddress());
		this.localDataSource.saveGivenNameMrz(ocrData.getGivenNameMrz());
		LocalDataSource localDataSource2 = this.localDataSource;
		LocalDataSource.dispatch(new Object[]{localDataSource2, ocrData.getLastNameMrz()}, -259009192, 259009219,
				System.identityHashCode(localDataSource2));
		ResponseOCRData.ResponseAddressFields addressFields = ocrData.getAddressFields();
		this.localDataSource.saveState(addressFields.getState());
		this.localDataSource.saveCity(addressFields.getCity());
		this.localDataSource.saveStreet(addressFields.getStreet());
		this.localDataSource.savePostalCode(addressFields.getPostalCode());
		setBirthDateSecondId(ocrData.getBirthDate());
		this.localDataSource.saveIssuingCountry(ocrData.getIssuingCountry());
		LocalDataSource localDataSource3 = this.localDataSource;
		LocalDataSource.dispatch(new Object[]{localDataSource3, ocrData.getCurp()}, 360743636, -360743620,
				System.identityHashCode(localDataSource3));
		this.localDataSource.saveCic(ocrData.getCic());
		Map<String, Object> extendedOcrJsonData = ocrData.getExtendedOcrJsonData();
		int i2 = 38543 - View.combineMeasuredStates(0, 0);
		Object[] os = new Object[1];
		decodeChars("", i2, os);
		Object documentNumber = extendedOcrJsonData.get(((String) os[0]).intern());
		if (documentNumber == null) {
			int i3 = stateIndex + 51;
			stateCounter = i3 % 128;
			String cic;
			cicCheck: {
				if (i3 % 2 != 0) {
					cic = ocrData.getCic();
					boolean empty = TextUtils.isEmpty(cic);
					int i4;
					try {
						int i5 = 76 / 0;
						i4 = empty ? 1 : 0;
					} catch (Throwable e) {
						throw e;
					}
					if (i4 != 1) {
						break cicCheck;
					}
				} else {
					cic = ocrData.getCic();
					if ((TextUtils.isEmpty(cic) ? 1 : 0) == 0) {
						break cicCheck;
					}
				}
				int i4 = stateCounter + 45;
				stateIndex = i4 % 128;
				if ((i4 % 2 == 0 ? 1 : 0) == 1) {
					try {
						throw null;
					} catch (Throwable e) {
						throw e;
					}
				}
				cic = "";
			}
			setDocumentNumberSecondId(cic);
		} else {
			setDocumentNumberSecondId(documentNumber.toString());
		}
		int i3 = 1 - TextUtils.indexOf("", "", 0, 0);
		Object[] os1 = new Object[1];
		decodeText("", i3, os1);
		Object expireAt = extendedOcrJsonData.get(((String) os1[0]).intern());
		if (expireAt == null) {
			setExpireAtSecondId("");
			int i4 = stateIndex + 23;
			stateCounter = i4 % 128;
			if ((i4 % 2 != 0 ? 55 : 41) != 55) {
				return;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		setExpireAtSecondId(expireAt.toString());
	}

	private static void logOcrError(Throwable th) throws Exception {
		int i = stateCounter + 71;
		stateIndex = i % 128;
		int i1 = i % 2;
		IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
		y60.a_2.h(th);
		int i2 = stateIndex + 47;
		stateCounter = i2 % 128;
		if ((i2 % 2 != 0 ? 76 : 28) != 76) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	private Observable addFaceRequest(Map map, CaptureType captureType, String str, String str2) {
		int i = stateIndex + 119;
		stateCounter = i % 128;
		int i1 = i % 2;
		Observable<ResponseAddFace> onErrorResumeNext = this.remoteDataSource.addFace(str, str2, map, captureType).onErrorResumeNext(e -> {
			return toErrorResult(e);
		});
		int i2 = stateCounter + 13;
		stateIndex = i2 % 128;
		int i3 = i2 % 2;
		return onErrorResumeNext;
	}

	private Observable submitIdInfo(IdInfoModel model, boolean z, String token) throws Exception {
		int i = stateIndex + 1;
		stateCounter = i % 128;
		int i1 = i % 2 != 0 ? 0 : 1;
		Observable<ResponseSuccess> result = remoteDataSource.updateIdInfo(token, model, z);
		if (i1 == 0) {
			try {
				int i2 = 19 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	private static c_2 toResultPair(IdProcessResult result, ResponseIdSummary summary) throws Exception {
		c_2 pair = new c_2<>(result, summary);
		int i = stateCounter + 121;
		stateIndex = i % 128;
		if ((i % 2 == 0 ? 25 : 5) == 5) {
			return pair;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	private void saveCustomer(ResponseApproveCustomer customer) throws Exception {
		int i = stateIndex + 29;
		stateCounter = i % 128;
		int i1 = i % 2;
		setCustomerToken(customer.getCustomerToken());
		setCustomerUUID(customer.getCustomerUuid());
		int i2 = stateIndex + 45;
		stateCounter = i2 % 128;
		if ((i2 % 2 != 0 ? 1 : 0) == 0) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
