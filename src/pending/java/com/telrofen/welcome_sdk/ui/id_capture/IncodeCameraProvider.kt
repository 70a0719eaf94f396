/*
 * Builds a document-analysis camera around a newly created preview view, passing the given
 * analyzer through a frame wrapper.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import androidx.camera.view.PreviewView
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import androidx.lifecycle.LifecycleOwner

object IncodeCameraProvider {

    /**
     * Each call makes a new PreviewView and hands that one instance to both the camera and
     * PreviewSizeProvider, so the wrapper's size provider stays tied to the same view the camera
     * receives.
     */
    fun generateIncodeCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        analyzer: DocumentAnalyzer
    ): IncodeCamera<DocumentAnalysisEvent> =
        PreviewView(context).let { previewView ->
            IncodeCamera(
                context,
                lifecycleOwner,
                previewView,
                FrameAnalyzerWrapper(
                    analyzer,
                    PreviewSizeProvider(previewView)
                )
            )
        }
}
