// Stand-in for the Unity engine's player view: an empty FrameLayout that takes every input event.
package com.unity3d.player;

import android.content.Context;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public boolean injectEvent(InputEvent event) {
        return true;
    }
}
