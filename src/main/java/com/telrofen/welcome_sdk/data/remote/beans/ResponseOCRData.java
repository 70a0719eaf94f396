package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data read from an ID (OCR) or a proof-of-address statement, as the repository stores it.
 * The JSON keys are the names of the fields the callers read (the server's own key names are
 * hidden strings in the first commit's sibling beans and are not known).
 */
public class ResponseOCRData implements IResponseDocumentScan {

    private final String fullName;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String gender;
    private final String address;
    private final String givenNameMrz;
    private final String lastNameMrz;
    private final String birthDate;
    private final String issuingCountry;
    private final String curp;
    private final String cic;
    private final ResponseAddressFields addressFields;
    private final ResponseAddressFields addressFieldsFromStatement;
    private final Map<String, Object> extendedOcrJsonData;
    private final long registrationDate;
    private final long issueDate;
    private final long expirationDate;
    private final String claveDeElector;
    private final String numeroEmisionCredencial;
    private final String ocr;
    private final int notExtracted;

    private ResponseOCRData(JSONObject json) throws JSONException {
        fullName = json.optString("fullName", null);
        firstName = json.optString("firstName", null);
        middleName = json.optString("middleName", null);
        lastName = json.optString("lastName", null);
        gender = json.optString("gender", null);
        address = json.optString("address", null);
        givenNameMrz = json.optString("givenNameMrz", null);
        lastNameMrz = json.optString("lastNameMrz", null);
        birthDate = json.optString("birthDate", null);
        issuingCountry = json.optString("issuingCountry", null);
        curp = json.optString("curp", null);
        cic = json.optString("cic", null);
        registrationDate = json.optLong("registrationDate");
        issueDate = json.optLong("issueDate");
        expirationDate = json.optLong("expirationDate");
        claveDeElector = json.optString("claveDeElector", null);
        numeroEmisionCredencial = json.optString("numeroEmisionCredencial", null);
        ocr = json.optString("ocr", null);
        notExtracted = json.optInt("notExtracted");
        // A missing object gives empty address fields, so callers can read them without a check.
        addressFields = new ResponseAddressFields(json.optJSONObject("addressFields"));
        JSONObject statement = json.optJSONObject("addressFieldsFromStatement");
        addressFieldsFromStatement = statement == null ? null : new ResponseAddressFields(statement);
        extendedOcrJsonData = new HashMap<>();
        JSONObject extended = json.optJSONObject("extendedOcrJsonData");
        if (extended != null) {
            Iterator<String> keys = extended.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extendedOcrJsonData.put(key, extended.get(key));
            }
        }
    }

    public static ResponseOCRData parse(ResponseBody responseBody) throws IOException, JSONException {
        return new ResponseOCRData(new JSONObject(responseBody.string()));
    }

    public String getFullName() {
        return fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getGivenNameMrz() {
        return givenNameMrz;
    }

    public String getLastNameMrz() {
        return lastNameMrz;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public String getCurp() {
        return curp;
    }

    public String getCic() {
        return cic;
    }

    public ResponseAddressFields getAddressFields() {
        return addressFields;
    }

    /** The address read from a proof-of-address statement; null when the response has none. */
    public ResponseAddressFields getAddressFieldsFromStatement() {
        return addressFieldsFromStatement;
    }

    /** The ID's registration, issue and expiration dates (0 when the response has none). */
    public long getRegistrationDate() {
        return registrationDate;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public String getClaveDeElector() {
        return claveDeElector;
    }

    public String getNumeroEmisionCredencial() {
        return numeroEmisionCredencial;
    }

    public String getOcr() {
        return ocr;
    }

    /** How many values the OCR could not extract (0 when the response does not say). */
    public int getNotExtracted() {
        return notExtracted;
    }

    /** Every extra OCR value of the response by its key; empty when there are none. */
    public Map<String, Object> getExtendedOcrJsonData() {
        return extendedOcrJsonData;
    }

    /** The parts of an address that the repository keeps. */
    public static class ResponseAddressFields {
        private final String street;
        private final String city;
        private final String state;
        private final String postalCode;
        private final String colony;

        ResponseAddressFields(JSONObject json) {
            street = json == null ? null : json.optString("street", null);
            city = json == null ? null : json.optString("city", null);
            state = json == null ? null : json.optString("state", null);
            postalCode = json == null ? null : json.optString("postalCode", null);
            colony = json == null ? null : json.optString("colony", null);
        }

        public String getStreet() {
            return street;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getColony() {
            return colony;
        }
    }
}
