/*
 * Carries the single required survey argument to the survey details screen through a Bundle.
 * toBundle stores the survey under the "survey" key as Parcelable or Serializable, whichever the
 * Survey class implements, and fromBundle reads that same key back. Both sides must therefore
 * agree on the key and on the storage kind.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cydavia.syger_mobile.models.Survey
import java.io.Serializable

data class SurveyDetailsFragmentArgs(
    val survey: Survey
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Survey implementing both interfaces is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
            result.putParcelable("survey", this.survey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
            result.putSerializable("survey", this.survey as Serializable)
        } else {
            throw UnsupportedOperationException(Survey::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyDetailsFragmentArgs {
            // Setting the class loader lets the Bundle unparcel this app's Survey class when the
            // value is read.
            bundle.classLoader = SurveyDetailsFragmentArgs::class.java.classLoader
            val __survey : Survey?
            if (bundle.containsKey("survey")) {
                if (Parcelable::class.java.isAssignableFrom(Survey::class.java) ||
                        Serializable::class.java.isAssignableFrom(Survey::class.java)) {
                    __survey = bundle.get("survey") as Survey?
                } else {
                    throw UnsupportedOperationException(Survey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so
                // callers always receive a non-null survey.
                if (__survey == null) {
                    throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
            }
            return SurveyDetailsFragmentArgs(__survey)
        }
    }
}
