package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * RecyclerView adapter whose rows are ViewBindings of class B. Subclasses override one of the
 * onBind methods. While the list is empty and setEmptyView was given a layout, that layout is
 * shown as the only row.
 *
 * bindingClass names B; when it is null, B is read from the subclass's type arguments.
 */
open class BindingRvAdapter<T, B : ViewBinding>(
    private val bindingClass: Class<B>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<T>()
    private var itemClickListener: ((T) -> Unit)? = null

    @LayoutRes
    private var emptyLayout = 0
    private var emptyBinder: ((View) -> Unit)? = null
    private var emptyClickListener: (() -> Unit)? = null

    /** The position being bound, handed to onBind(binding, item, position). */
    private var bindingPosition = RecyclerView.NO_POSITION

    private val showsEmpty: Boolean
        get() = items.isEmpty() && emptyLayout != 0

    /** Replaces the whole list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /** Called with the item of a tapped row. */
    fun setOnClickListener(listener: (T) -> Unit) {
        itemClickListener = listener
    }

    /** The layout shown while the list is empty. */
    @SuppressLint("NotifyDataSetChanged")
    fun setEmptyView(@LayoutRes layoutRes: Int) {
        emptyLayout = layoutRes
        notifyDataSetChanged()
    }

    /** Called with the empty view each time it is shown. */
    fun bindEmpty(binder: (View) -> Unit) {
        emptyBinder = binder
    }

    /** Called when the empty view is tapped. */
    fun setEmptyClickListener(listener: () -> Unit) {
        emptyClickListener = listener
    }

    override fun getItemCount(): Int = if (showsEmpty) 1 else items.size

    override fun getItemViewType(position: Int): Int = if (showsEmpty) TYPE_EMPTY else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_EMPTY) {
            EmptyHolder(LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false))
        } else {
            BaseBindingHolder(getItemBinding(parent))
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseBindingHolder<*>) {
            val item = items[position]
            // Set before onBind, so an onBind that sets its own root listener wins.
            itemClickListener?.let { listener ->
                holder.itemView.setOnClickListener { listener(item) }
            }
            bindingPosition = position
            onBind(holder as BaseBindingHolder<B>, item)
        } else {
            emptyClickListener?.let { listener ->
                holder.itemView.setOnClickListener { listener() }
            }
            emptyBinder?.invoke(holder.itemView)
        }
    }

    /** Binds item to a row; by default calls onBind(binding, item, position). */
    open fun onBind(holder: BaseBindingHolder<B>, item: T) {
        onBind(holder.binding, item, bindingPosition)
    }

    open fun onBind(binding: B, item: T, position: Int) {
    }

    /** Inflates a row through B's static inflate(LayoutInflater, ViewGroup, boolean). */
    @Suppress("UNCHECKED_CAST")
    open fun getItemBinding(parent: ViewGroup): B {
        val inflate = resolvedBindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        return inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as B
    }

    private val resolvedBindingClass: Class<B> by lazy { bindingClass ?: findBindingClass() }

    /** Finds B among the type arguments that a subclass gives BindingRvAdapter. */
    @Suppress("UNCHECKED_CAST")
    private fun findBindingClass(): Class<B> {
        var type: Class<*>? = javaClass
        while (type != null && type != BindingRvAdapter::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == BindingRvAdapter::class.java) {
                val argument = superType.actualTypeArguments[1]
                if (argument is Class<*>) return argument as Class<B>
                break
            }
            type = type.superclass
        }
        throw IllegalStateException(
            "${javaClass.name} does not name its ViewBinding class; override getItemBinding"
        )
    }

    private class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
    }
}
