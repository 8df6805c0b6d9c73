/*
 * Holds the announcement list screen's state as a Parcelable so it can be written out and
 * restored; announcementList stays null until set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list.state

import android.os.Parcelable

import com.cydavia.syger_mobile.models.Aviso

import kotlinx.parcelize.Parcelize

@Parcelize
class AnnouncementViewState(

    var announcementFields: AnnouncementFields = AnnouncementFields()

) : Parcelable {

    @Parcelize
    data class AnnouncementFields(

        var announcementList: ArrayList<Aviso>? = null

    ) : Parcelable
}
