/*
 * Dagger entry point that injects dependencies into an AnnouncementFragment instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list;

public interface AnnouncementFragment_GeneratedInjector {
  void injectAnnouncementFragment(AnnouncementFragment announcementFragment);
}
