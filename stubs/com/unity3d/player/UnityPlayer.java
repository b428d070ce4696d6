// Stand-in for Unity's UnityPlayer, which the engine hands in at run time: it only logs each
// message that Unity would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
