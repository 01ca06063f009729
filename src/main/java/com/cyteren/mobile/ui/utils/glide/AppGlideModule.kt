package com.cyteren.mobile.ui.utils.glide

import com.bumptech.glide.annotation.GlideModule

/**
 * For every new glide module description added, we have to rebuild the project, in order
 * to "trigger" the compiler process to generate the necessary and needed glide objects now.
 * If you don't run this process, but just run the app, it will give you an error that Glide is
 * not initialized
 */
@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {}
