/*
 * Lets a subclass name its ViewBinding only as a type argument. onCreate builds the binding by
 * reflection and sets its root as the content, so subclasses can read binding after
 * super.onCreate.
 */
package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * An activity whose content is the binding named by its type argument, inflated through the
 * binding's static inflate(LayoutInflater).
 */
abstract class VBActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): T {
        // Walks up from the runtime class, so a subclass of a concrete binding activity still
        // finds the argument one level higher; type arguments that are type variables are skipped.
        var type: Class<*>? = javaClass
        while (type != null) {
            val bindingClass = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                return (bindingClass as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as T
            }
            type = type.superclass
        }
        throw IllegalStateException("${javaClass.name} names no ViewBinding type")
    }
}
