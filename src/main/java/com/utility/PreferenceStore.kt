/*
 * Reads and writes app settings through Android shared preferences. Instance methods keep single
 * strings, ints and booleans in the default preference file, and each getter returns an empty
 * string, 0 or false when its key is absent. Companion methods store whole objects serialized to a
 * string, each in its own preference file whose name is also the entry key, and read them back
 * through ObjectSerializer, returning null for a missing entry or a failed read. The typed helpers
 * for login info, store details and version pass fixed names and cast the result, so each name
 * must be written and read with the same type.
 */
package com.utility

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import com.sollaro.createStore.model.Obj
import com.sollaro.loginSignUp.model.LoginResponse
import com.requestHendler.ApiClient
import java.io.IOException

class PreferenceStore private constructor() {
    /**
     * Writes asynchronously through apply, then logs the key and value at info level.
     */
    fun setString(appContext: Context?, key: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(appContext)
            .edit().putString(key, value).apply()

        Log.i("saved_data: ", "$key: $value")
    }



    fun clearValue(appContext: Context?, key: String?) {
        PreferenceManager.getDefaultSharedPreferences(appContext)
            .edit().remove(key).clear().apply()
    }

    /**
     * A missing key gives an empty string rather than null.
     */
    fun getString(appContext: Context?, key: String?): String? {
        val settings = PreferenceManager.getDefaultSharedPreferences(appContext)
        return settings.getString(key, "")
    }

    /**
     * A missing key gives 0, so a stored 0 cannot be told apart from no stored id.
     */
    fun getStoreId(appContext: Context?, key: String): Int {
        val settings = PreferenceManager.getDefaultSharedPreferences(appContext)
        return settings.getInt(key, 0)
    }

    fun setStoreId(appContext: Context?, key: String, value: Int) {
    }

    fun setFlag(appContext: Context?, key: String?, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putBoolean(key, value).apply()
    }

    fun getFlag(appContext: Context?, key: String?): Boolean {
        val settings = PreferenceManager.getDefaultSharedPreferences(appContext)
        return settings.getBoolean(key, false)
    }

    /**
     * Uses the same boolean storage as setFlag and getFlag; only the caller's key keeps email
     * confirmation apart from other flags.
     */
    fun setEmailConfirmation(appContext: Context?, key: String?, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
            .putBoolean(key, value).apply()
    }


    fun isEmailVerified(appContext: Context?, key: String?): Boolean {
        val settings = PreferenceManager.getDefaultSharedPreferences(appContext)
        return settings.getBoolean(key, false)

    }

    companion object {

        const val LOGIN_INFO = "LoginINFO"
        const val USER_STORE_DETAILS = "UserStoreDetails"
        const val CURRENT_VERSION = "CURRENT_VERSION"
        const val LAST_LAT="LAST_LAT"
        const val LAST_LON="LAST_LON"
        const val LAST_ADDRESS="LAST_ADDRESS"
        /**
         * lat and lon default to the ApiClient client coordinates when omitted; each value gets
         * its own edit and apply, so the three writes are separate.
         */
        fun setCurrentLatLonRadius(appContext: Context?, lat:String=ApiClient.CLIENT_LAT,lon:String=ApiClient.CLIENT_LON, address:String) {
            PreferenceManager.getDefaultSharedPreferences(appContext)
                .edit().putString(LAST_LAT,lat).apply()
            PreferenceManager.getDefaultSharedPreferences(appContext)
                .edit().putString(LAST_LON,lon).apply()
            PreferenceManager.getDefaultSharedPreferences(appContext)
                .edit().putString(LAST_ADDRESS,address).apply()

        }

        /**
         * An empty key, the default included, skips the lookup and returns an empty string; a key
         * with no stored value also gives an empty string.
         */
        fun getStringPreference(appContext: Context, key: String = ""): String? {
            var value = ""
            if (key != "") {
                val settings = PreferenceManager.getDefaultSharedPreferences(appContext)
                value = settings.getString(key, "")!!
            }
            return value
        }


        /**
         * save serialized object in preference

         * @param activity - activity
         * @param object - serialization object
         * @param prefName - preference name
         */
        fun saveObjectInAppPreference(activity: Activity, `object`: Any?, prefName: String?) {
            // The file name and the entry key are both prefName, so each saved object gets a
            // preference file of its own.
            val sharedPreferences = activity.getSharedPreferences(prefName,
                    Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()

            try {
                // A null object is put as null, which removes the entry; if serialization throws,
                // nothing is put and the commit below writes no change.
                editor.putString(prefName, if (`object` != null)
                    ObjectSerializer.serialize(`object`)
                else
                    null)
            } catch (ioE: IOException) {
                ioE.printStackTrace()
            }

            // commit writes synchronously, unlike the apply used by the instance methods.
            editor.commit()
        }

        /**
         * save serialized object in preference

         * @param context - context
         * @param object - serialization object
         * @param prefName - preference name
         */
        fun saveObjectInAppPreference(context: Context, `object`: Any?, prefName: String?) {
            val sharedPreferences = context.getSharedPreferences(prefName,
                    Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()

            try {
                editor.putString(prefName, if (`object` != null)
                    ObjectSerializer.serialize(`object`)
                else
                    null)
            } catch (ioE: IOException) {
                ioE.printStackTrace()
            }

            editor.commit()
        }

        /**
         * clearing of all values in the named preference file
         *
         * @param preferenceName - preference name
         * @param activity - context
         */
        fun clearPrefsEditor(preferenceName: String?, activity: Context) {
            // Empties every entry in the named file, not only the one under its own name; apply
            // writes it asynchronously.
            val sharedPreferences = activity.getSharedPreferences(preferenceName,
                    Context.MODE_PRIVATE)
            sharedPreferences.edit().clear().apply()
        }

        /**
         * get serialized object from preference

         * @param context - context
         * @param prefName - preference name
         * @return the deserialized object, or null
         */
        fun getObjectInAppPreference(context: Context, prefName: String?): Any? {
            val sharedPreferences = context.getSharedPreferences(prefName,
                    Context.MODE_PRIVATE)

            // A missing entry returns null without calling the serializer; a failed deserialize is
            // logged and also ends in null.
            val `object` = sharedPreferences.getString(prefName, null)
            if (`object` != null)
                try {
                    return ObjectSerializer.deserialize(`object`)
                } catch (ioE: IOException) {
                    ioE.printStackTrace()
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }

            return null
        }

        /**
         * Used for setting and getting LOGIN_INFO
         */

        fun saveLoginInfo(activity: Activity, userInfoModel: LoginResponse?) {
            saveObjectInAppPreference(activity, userInfoModel, LOGIN_INFO)
        }

        fun getLoginInfo(context: Context): LoginResponse? {
            // The cast expects a LoginResponse or null; any other type stored under this name
            // throws ClassCastException.
            return getObjectInAppPreference(context, LOGIN_INFO) as LoginResponse?
        }
        /**
         * Activity overload; it gives the same result as the Context version.
         */
        fun getLoginInfo(context: Activity): LoginResponse? {
            return getObjectInAppPreference(context, LOGIN_INFO) as LoginResponse?
        }

        fun saveUserStoreInfo(activity: Activity, userStoreInfo: Obj?) {
            saveObjectInAppPreference(activity, userStoreInfo, USER_STORE_DETAILS)
        }

        fun getUserStoreInfo(activity: Activity): Obj? {
            return getObjectInAppPreference(activity, USER_STORE_DETAILS) as Obj?
        }

        /**
         * The Int is serialized like any other object, so it must be read back with
         * getCurrentVersion rather than as a plain preference int.
         */
        fun saveCurrentVersion(activity: Context, value: Int) {
            saveObjectInAppPreference(activity, value, CURRENT_VERSION)
        }

        fun getCurrentVersion(activity: Context): Int? {
            // Returns null when no version has been saved or the read fails.
            return getObjectInAppPreference(activity, CURRENT_VERSION) as Int?
        }
    }
}
