/*
 * Declares the single method through which Hilt injects a FullScreenImage.
 */
package com.cydavia.syger_mobile.ui.main.fragments.full_screen_image;

public interface FullScreenImage_GeneratedInjector {
  void injectFullScreenImage(FullScreenImage fullScreenImage);
}
