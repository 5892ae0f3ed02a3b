/*
 * Lists string resources in a RecyclerView, each as a card that shows the source value and an
 * editable translation field. Colours passed to the constructor tint the card, the field outline,
 * the end icon, the text and the cursor. Each edit is written to the translation database on an IO
 * thread through the DAO's updateTranslate, keyed by the model's key. The edit is also copied into
 * the in-memory TranslateModel, so a later bind shows it.
 */
package com.java.fxlauncher.translate.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.databinding.TranslateSingleItemBinding
import com.java.fxlauncher.translate.db.TranslateAppDatabase
import com.java.fxlauncher.translate.model.TranslateModel
import com.java.fxlauncher.util.cursorColor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TranslateAdapter(private val languageList: List<TranslateModel>, var mAppDatabase : TranslateAppDatabase,
                       var cardColor: Int, var textColor: Int) :
    RecyclerView.Adapter<TranslateAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: TranslateSingleItemBinding) : RecyclerView.ViewHolder(binding.root) {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TranslateSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setCardBackgroundColor(cardColor)
        // Both the focused state and the default (empty) state map to textColor, so the outline
        // keeps one colour whether or not the field has focus.
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
            intArrayOf(textColor, textColor)
        )
        binding.outlinedTextField.setBoxStrokeColorStateList(colorStateList)
        binding.outlinedTextField.setEndIconTintList(colorStateList)
        binding.editTranslate.cursorColor = textColor
        return ViewHolder(binding)
    }
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new TextWatcher is added on every bind and never removed, so holders are kept out of
        // the recycle pool; otherwise an old watcher could write edits under another item's key.
        holder.setIsRecyclable(false)
        val translateModel = languageList[holder.bindingAdapterPosition]
        holder.binding.txtResourceValue.setTextColor(textColor)
        holder.binding.txtResourceValue.text = translateModel.value
        holder.binding.editTranslate.setTextColor(textColor)
        holder.binding.editTranslate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            @SuppressLint("CheckResult")
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The update runs on the IO scheduler and is subscribed with no handlers, so
                    // nothing is done with its result.
                    mAppDatabase.translateDao().updateTranslate(s.toString(), translateModel.key)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                    translateModel.translate = s.toString()
                }
            }

        })
        // The watcher is attached first, so this initial setText also runs afterTextChanged and
        // stores the existing translation again.
        holder.binding.editTranslate.setText(translateModel.translate)
    }
    override fun getItemCount(): Int {
        return languageList.size
    }
}
