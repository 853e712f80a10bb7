/*
 * Runs a native engine inside an activity. onCreate initializes the engine and sets a
 * GLSurfaceView whose renderer forwards size changes and frames to native code, then sets up
 * vrmanager and a gamecircle online agent. The lifecycle overrides pass resume and pause to the
 * view, vrmanager and the agent, pausing them in the reverse order. Activity results reach the
 * agent first and go to the framework only when the agent declines them.
 */
package com.welnevex.core;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

import com.welnevex.online.gamecircle;
import com.welnevex.online.online;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Hosts the native engine libtherun2 in a GL view, with vrmanager and the online agent beside it.
 */
public class therunactivity extends Activity
{
    GLSurfaceView m_glView;
    public online.OnlineAgent m_onlineAgent;

    static void _log(String s) { Log.i("oyk-run", s); }
    static void _error(String s) { Log.e("oyk-run", s); }

    /**
     * This is an overload, not the framework's onCreate(Bundle), so a subclass must call it from
     * its own onCreate with the EGL sizes and the engine's parameter string.
     */
    public void onCreate(Bundle savedInstanceState, int red, int green, int blue, int alpha, int depth, String nativeParams)
    {
        super.onCreate(savedInstanceState);
        _log("onCreate: " + nativeParams);
        // A refused init is only logged; the view and the services below are still set up.
        if (!nativeInit(nativeParams))
            _error("onCreate: engine refused " + nativeParams);

        // the engine draws into this view, with the EGL sizes asked for and no stencil
        m_glView = new GLSurfaceView(this);
        m_glView.setEGLConfigChooser(red, green, blue, alpha, depth, 0);
        m_glView.setRenderer(new GLSurfaceView.Renderer() {
            // Surface creation is ignored, so the engine first learns of the surface through
            // onSurfaceChanged. These callbacks run on the GL thread, not the UI thread.
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {}
            public void onSurfaceChanged(GL10 gl, int width, int height) { nativeResize(width, height); }
            public void onDrawFrame(GL10 gl) { nativeRender(); }
        });
        setContentView(m_glView);

        vrmanager.initialize(this);
        m_onlineAgent = new gamecircle(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        m_glView.onResume();
        vrmanager.onResume();
        m_onlineAgent.onResume();
    }

    @Override
    protected void onPause()
    {
        m_onlineAgent.onPause();
        vrmanager.onPause();
        m_glView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        m_onlineAgent.shutdown();
        vrmanager.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (!m_onlineAgent.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    //
    // jni
    //

    static native boolean nativeInit(String params);
    static native void nativeResize(int width, int height);
    static native void nativeRender();
}
