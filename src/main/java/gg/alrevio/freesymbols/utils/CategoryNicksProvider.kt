/*
 * Builds fixed icon lists for category tiles and guide tiles, pairing each entry with a drawable
 * loaded from the given Context. Everything lives in the companion object, so callers use the
 * class name and no instance holds state. Each call builds a new list and loads the drawables
 * again. Category names are read from ResourcesHelper properties at call time, so they reflect
 * whatever those hold when the list is built.
 */
package gg.alrevio.freesymbols.utils

import android.content.Context
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.models.CategoryNicksModel
import gg.alrevio.freesymbols.models.IconModel

/**
 * Has no members of its own and exists only to host the companion.
 */
class CategoryNicksProvider {

    companion object {

        /**
         * Returns a one-item list whose entry has an empty symbol and the swipe drawable, so the
         * picture alone carries the icon.
         */
        fun getFirstGuideIcon(context: Context) = listOf(IconModel(symbol = "", drawable = context.getDrawable(R.drawable.swipe)))

        /**
         * Same shape as getFirstGuideIcon, but with the generator drawable.
         */
        fun getLastGuideIcon(context: Context) = listOf(IconModel(symbol = "", drawable = context.getDrawable(R.drawable.generator)))

        /**
         * Returns 18 categories in list order, which is not ID order: trending (9) comes first,
         * then ornaments (12) and tags (11), and letters (26) is last. The IDs cover 9 through 26
         * with each used once, so an ID picks out one entry, but a list position is not an ID.
         * Every entry leaves codigo_simbolo empty and relies on its drawable. A new category needs
         * an unused ID and a place in this list.
         */
        fun getCategorys(context: Context) = listOf(
                CategoryNicksModel(
                        categoria_id = 9,
                        nombre = ResourcesHelper.catNameTrending,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.trend)),
                CategoryNicksModel(
                        categoria_id = 12,
                        nombre = ResourcesHelper.catNameOrnaments,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.ornament)),
                CategoryNicksModel(
                        categoria_id = 11,
                        nombre = ResourcesHelper.catNameTags,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.tag)),
                CategoryNicksModel(
                        categoria_id = 13,
                        nombre = ResourcesHelper.catNameSmilies,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.angry)),
                CategoryNicksModel(
                        categoria_id = 10,
                        nombre = ResourcesHelper.catNameGuns,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.gun)),
                CategoryNicksModel(
                        categoria_id = 16,
                        nombre = ResourcesHelper.catNameStars,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.star)),
                CategoryNicksModel(
                        categoria_id = 15,
                        nombre = ResourcesHelper.catNameHearts,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.hearts)),
                CategoryNicksModel(
                        categoria_id = 17,
                        nombre = ResourcesHelper.catNameCross,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.x)),
                CategoryNicksModel(
                        categoria_id = 18,
                        nombre = ResourcesHelper.catNameFlowers,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.flower)),
                CategoryNicksModel(
                        categoria_id = 20,
                        nombre = ResourcesHelper.catNameArrows,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.arrow)),
                CategoryNicksModel(
                        categoria_id = 21,
                        nombre = ResourcesHelper.catNameNumbers,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.numbers)),
                CategoryNicksModel(
                        categoria_id = 22,
                        nombre = ResourcesHelper.catNameGeometry,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.geometry)),
                CategoryNicksModel(
                        categoria_id = 23,
                        nombre = ResourcesHelper.catNameNature,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.wind)),
                CategoryNicksModel(
                        categoria_id = 19,
                        nombre = ResourcesHelper.catNameMusic,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.music)),
                CategoryNicksModel(
                        categoria_id = 24,
                        nombre = ResourcesHelper.catNameMath,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.math)),
                CategoryNicksModel(
                        categoria_id = 25,
                        nombre = ResourcesHelper.catNameWorld,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.planet)),
                CategoryNicksModel(
                        categoria_id = 14,
                        nombre = ResourcesHelper.catNameChess,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.chess)),
                CategoryNicksModel(
                        categoria_id = 26,
                        nombre = ResourcesHelper.NameLetters,
                        codigo_simbolo = "",
                        drawable = context.getDrawable(R.drawable.text))

        )
    }


}
