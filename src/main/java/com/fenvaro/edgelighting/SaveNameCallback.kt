/*
 * Handles the confirm step of the name dialog for a new template. A name that exactly matches any
 * existing edge's name is rejected. Otherwise the name and the activity's joined colors are
 * written into activity.edgeConfig, the edge is inserted through activity.templateStore, and the
 * activity finishes. An insert id above zero returns result code 21 with the id under "idKey"; any
 * other id, including -1 when no store is set, shows a failure toast.
 */
package com.fenvaro.edgelighting

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import edge.lighting.livewallpaper.R

import unnamed.ColorSplitter
import unnamed.Edge
import unnamed.IntentHelper
import unnamed.Logger
import unnamed.NameInputDialog

internal class SaveNameCallback(
    private val existingEdges: List<Edge>,
    private val activity: TemplateActivity
) : NameInputDialog.Callback {
    override fun onConfirm(newName: String): Boolean {
        // The comparison is exact and case-sensitive, and false is returned before anything is
        // written or saved.
        for (edge in existingEdges) {
            if (newName == edge.name) {
                return false
            }
        }
        activity.edgeConfig.name = newName
        activity.edgeConfig.colors = ColorSplitter.join(activity.marqueeColors)
        Logger.log(activity.edgeConfig.toString())
        val id: Int = if (activity.templateStore != null) {
            activity.templateStore!!.insertEdge(activity.edgeConfig)
        } else {
            -1
        }
        if (id > 0) {
            Toast.makeText(
                activity.application, R.string.edge_created_template_successfully,
                Toast.LENGTH_SHORT
            ).show()
            val intent: Intent = IntentHelper.create(activity, MainActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putInt("idKey", id)
            intent.putExtras(bundle)
            activity.setResult(21, intent)
            activity.finish()
        } else {
            Toast.makeText(activity, R.string.fail, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
        // True is returned after both outcomes, since the activity has already been told to finish
        // in each branch.
        return true
    }

    override fun cancel() {
    }

    override fun onDismiss(): Boolean {
        return false
    }
}
