/*
 * Single callback that lets a presenter dismiss the set-passcode-later prompt.
 */
package com.drararo.streamline3admin.features.passcode;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasscodeLaterView extends ActivityView {

    void dismissLaterPrompt();

}
