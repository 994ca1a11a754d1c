/*
 * Base dialog fragment that inflates its view binding through the function passed to the
 * constructor and clears it when the view is destroyed. Once the view exists, onViewCreated calls
 * initViews, setupListeners and observeData in that order, so subclasses can use the binding in
 * all three.
 */
package com.selvotix.ninexplayer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Nullable getter, which is null before onCreateView and after onDestroyView.
     */
    val binding: VB?
        get() = _binding

    abstract fun initViews()
    abstract fun setupListeners()
    abstract fun observeData()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        observeData()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
