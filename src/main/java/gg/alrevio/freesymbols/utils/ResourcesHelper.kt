/*
 * Loads localized text, links, ad unit ids and one integer from Android resources into shared
 * companion properties, and lazily loads and caches three lists parsed with Gson.
 * initResourcesHelper must run before the properties are read; until then they keep their
 * defaults: empty strings, 1 for the vibration value, and lowercase keys for the category names.
 * The random-name and category lists come from internal-storage text that goes through
 * Utils.decomprimirBase64 before parsing, while the letter list is parsed straight from an assets
 * file. Each getter returns its cached list when it is non-empty and reloads otherwise, and the
 * force-update methods clear a cache before reloading it.
 */
package gg.alrevio.freesymbols.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.models.CategoryNicksModel
import gg.alrevio.freesymbols.models.LetterModel
import gg.alrevio.freesymbols.utils.potenciadorreviews.PotenciadorReviewsBase
import java.util.ArrayList

/**
 * The class has no instance members, so all state lives in the companion and is shared by every
 * caller in the process.
 */
class ResourcesHelper {

    companion object {

        /**
         * Each value is resolved through the given Context when this runs, so the strings match
         * that context's configuration at that moment and are only refreshed by calling this
         * again.
         */
        fun initResourcesHelper(context: Context) {
            // Recursos estáticos
            NO_INTERNET_CONNECTION = context.getString(R.string.no_internet_connection)
            SERVER_NOT_RESPONDING = context.getString(R.string.server_not_responding)
            vibrationMS = context.resources.getInteger(R.integer.miliseconds_vibrate_favorite)
            linkRate = context.getString(R.string.link_rate)
            linkPrivacy = context.getString(R.string.link_privacy)
            shareWith = context.getString(R.string.share_with)
            shareText = context.getString(R.string.share_text)
            fcmPermissionConcedido = context.getString(R.string.fcm_toast_permission_activated)
            fcmPermissionCancelado = context.getString(R.string.fcm_toast_permission_cancelado)
            nickCreated = context.getString(R.string.toast_created)
            nickCopied = context.getString(R.string.toast_copied)
            sentFav =  context.getString(R.string.toast_sent_fav)
            alreadyFav =  context.getString(R.string.toast_already_fav)
            deletedFav =  context.getString(R.string.toast_deleted_fav)
            didntExist =  context.getString(R.string.toast_didnt_exist)
            defaultNameSelected =  context.getString(R.string.main_default_name)
            typeYourName =  context.getString(R.string.main_your_name)
            adUnitIdProduction =  context.getString(R.string.adUnitId_production)
            ruletaToastAdNullNotWorking = context.getString(R.string.ruleta_toast_ad_null_not_working)
            youtubeDialogMessage = context.getString(R.string.youtube_dialog_message)
            youtubeDialogTitle = context.getString(R.string.youtube_dialog_title)
            youtubeDialogBtnYes = context.getString(R.string.youtube_dialog_btn_yes)
            adUnitIdRewardProduction = context.getString(R.string.adUnitId_reward_production)

            catNameTrending =  context.getString(R.string.cat_name_trending)
            catNameGuns =  context.getString(R.string.cat_name_guns)
            catNameTags =  context.getString(R.string.cat_name_tags)
            catNameOrnaments =  context.getString(R.string.cat_name_ornaments)
            catNameSmilies =  context.getString(R.string.cat_name_smilies)
            catNameChess =  context.getString(R.string.cat_name_chess)
            catNameHearts =  context.getString(R.string.cat_name_hearts)
            catNameStars =  context.getString(R.string.cat_name_stars)
            catNameCross =  context.getString(R.string.cat_name_cross)
            catNameFlowers =  context.getString(R.string.cat_name_flowers)
            catNameMusic =  context.getString(R.string.cat_name_music)
            catNameArrows =  context.getString(R.string.cat_name_arrows)
            catNameNumbers =  context.getString(R.string.cat_name_numbers)
            catNameGeometry =  context.getString(R.string.cat_name_geometry)
            catNameNature =  context.getString(R.string.cat_name_nature)
            catNameMath =  context.getString(R.string.cat_name_math)
            catNameWorld =  context.getString(R.string.cat_name_world)

            NameLetters = context.getString(R.string.name_letters)

            // Botones Menu
            btnToSymbols = context.getString(R.string.btn_to_symbols)
            btnToLetters = context.getString(R.string.btn_to_letters)

            // Enlaces MoreR Apps
            linkDiscord = context.getString(R.string.morer_link_discord)
            linkAppFreeNicks = context.getString(R.string.morer_link_nicks)
            linkAppFreeSensis = context.getString(R.string.morer_link_sensis)

            // Pre-loads the letter cache and discards the result; if loading yields null, the next
            // getAllLettersModel call tries again.
            getAllLettersModel(context)
        }

        /**
         * The cache starts as an empty list rather than null, but the getter treats null and empty
         * alike as "not loaded", so both start states behave the same.
         */
        private var ListRandomNames: ArrayList<String>? = arrayListOf()
        /**
         * Returns null when the stored text is empty or decodes to an empty string. If parsing
         * produces an empty list, it is cached but reloaded on the next call, because only a
         * non-empty cache short-circuits.
         */
        fun getListRandomNames(context: Context): ArrayList<String>? {
            return when {

                // For example, once a list like ["Ana","Leo"] has been cached, later calls return
                // that same list object without touching storage.
                !ListRandomNames.isNullOrEmpty() -> {
                    ListRandomNames
                }

                else -> {
                    // Se obtiene el String del Json
                    val jsonString = Utils.getStringFromInternalStorage(
                            context,
                            context.getString(R.string.filename_listrandomnames)
                    )

                    // Se comprueba que no esta vacio para poder convertirlo a ArrayListModel
                    if (jsonString.isEmpty()) return null

                    // Convertimos y retornamos
                    val gson = Gson()

                    // The stored text is not parsed as is; its decoded result is what Gson reads
                    // as a JSON array.
                    val jsonToArrayList = Utils.decomprimirBase64(jsonString)

                    if (jsonToArrayList.isNotEmpty()) {
                        // The anonymous TypeToken subclass keeps the generic element type that
                        // erasure would drop, so Gson builds a list of String rather than untyped
                        // elements.
                        val listType = object : TypeToken<ArrayList<String>>() {}.type

                        // The parsed list is kept in the cache and also returned, so callers share
                        // one list instance until the cache is cleared.
                        ListRandomNames = gson.fromJson(jsonToArrayList, listType)
                        ListRandomNames

                    } else {
                        null
                    }
                }
            }
        }

        private var AllCategoryNicksModel: ArrayList<CategoryNicksModel>? = null
        /**
         * Clears the cache so the getter cannot short-circuit, then reloads from storage. The
         * result is discarded, so callers read it afterwards through getAllCategorysModel. If the
         * reload fails, the cache stays null.
         */
        fun forceUpdateAllCategorysModel(context: Context) {
            AllCategoryNicksModel = null
            getAllCategorysModel(context)
        }
        /**
         * Follows the same load, decode and parse path as getListRandomNames, but this cache
         * starts as null and the stored text is checked with isNullOrEmpty.
         */
        fun getAllCategorysModel(context: Context): ArrayList<CategoryNicksModel>? {
            return when {

                AllCategoryNicksModel.isNullOrEmpty() -> {

                    // Se obtiene el String del Json
                    val jsonString = Utils.getStringFromInternalStorage(
                            context,
                            context.getString(R.string.filename_allcategorys)
                    )

                    // Se comprueba que no esta vacio para poder convertirlo a ArrayListModel
                    if (jsonString.isNullOrEmpty()) return null

                    // Convertimos y retornamos
                    val gson = Gson()
                    val jsonToArrayList = Utils.decomprimirBase64(jsonString)

                    if (jsonToArrayList.isNotEmpty()) {
                        val listType = object : TypeToken<ArrayList<CategoryNicksModel>>() {}.type

                        AllCategoryNicksModel = gson.fromJson(jsonToArrayList, listType)
                        AllCategoryNicksModel

                    } else {
                        null
                    }
                }

                else -> {
                    AllCategoryNicksModel
                }
            }
        }

        /**
         * Null until first loaded, either by initResourcesHelper or by a getter call.
         */
        private var AllLetterModel: ArrayList<LetterModel>? = null
        /**
         * Clears and reloads the letter cache. The assets file is fixed at build time, so this
         * re-reads the same content.
         */
        fun forceUpdateAllLettersModel(context: Context) {
            AllLetterModel = null
            getAllLettersModel(context)
        }
        /**
         * Unlike the other two loaders, it reads from app assets and skips the decoding step,
         * parsing the file text directly as a JSON array of LetterModel.
         */
        fun getAllLettersModel(context: Context) : ArrayList<LetterModel>? {
            return when {

                AllLetterModel.isNullOrEmpty() -> {

                    // Se obtiene el String del Json de assets
                    val jsonString = Utils.getStringInAssetsFile(context,
                            context.getString(R.string.filename_letters)
                    )

                    // Se comprueba que no esta vacio para poder convertirlo a ArrayListModel
                    if (jsonString.isNullOrEmpty()) return null

                    // Convertimos y retornamos
                    val gson = Gson()
                    if (jsonString.isNotEmpty()) {
                        val listType = object : TypeToken<ArrayList<LetterModel>>() {}.type

                        // Parses the assets text directly into the cache.
                        AllLetterModel = gson.fromJson(jsonString, listType)
                        AllLetterModel

                    } else {
                        null
                    }
                }

                else -> {
                    AllLetterModel
                }
            }
        }


        /**
         * Every property below can be read from anywhere but is only assigned inside the
         * companion, which in practice means by initResourcesHelper.
         */
        var ruletaToastAdNullNotWorking = ""
            private set

        var adUnitIdRewardProduction = ""
            private set
        var adUnitIdProduction = ""
            private set

        var NO_INTERNET_CONNECTION = ""
            private set
        var SERVER_NOT_RESPONDING = ""
            private set
        var btnToLetters = ""
            private set
        var btnToSymbols = ""
            private set

        /**
         * Stays 1 until initResourcesHelper copies the integer resource.
         */
        var vibrationMS = 1
            private set
        var defaultNameSelected = ""
            private set
        var typeYourName = ""
            private set
        var linkRate = ""
            private set
        var linkPrivacy = ""
            private set
        var shareWith = ""
            private set
        var shareText = ""
            private set
        var fcmPermissionConcedido = ""
            private set
        var fcmPermissionCancelado = ""
            private set
        var nickCreated = ""
            private set
        var nickCopied = ""
            private set
        var sentFav = ""
            private set
        var alreadyFav = ""
            private set
        var deletedFav = ""
            private set
        var didntExist = ""
            private set

        /**
         * Unlike the other strings, the category names start with fixed lowercase keys, so code
         * that reads them before initialization gets these keys instead of empty strings.
         */
        var catNameTrending = "trending"
            private set
        var catNameGuns = "guns"
            private set
        var catNameTags = "tags"
            private set
        var catNameOrnaments = "ornaments"
            private set
        var catNameSmilies = "smilies"
            private set
        var catNameChess = "chess"
            private set
        var catNameHearts = "hearts"
            private set
        var catNameStars = "stars"
            private set
        var catNameCross = "cross"
            private set
        var catNameFlowers = "flowers"
            private set
        var catNameMusic = "music"
            private set
        var catNameArrows = "arrows"
            private set
        var catNameNumbers = "numbers"
            private set
        var catNameGeometry = "geometry"
            private set
        var catNameNature = "nature"
            private set
        var catNameMath = "math"
            private set
        var catNameWorld = "world"
            private set
        var NameLetters = ""
            private set

        var youtubeDialogMessage = ""
            private set
        var youtubeDialogTitle = ""
            private set
        var youtubeDialogBtnYes = ""
            private set

        var linkDiscord = ""
            private set
        var linkAppFreeNicks = ""
            private set
        var linkAppFreeSensis = ""
            private set


        /**
         * Builds a new instance on every call. It resolves the title, description and rate-button
         * texts from the given context and passes them to Utils.DialogStrings in that order.
         */
        fun createPotenciadorReviewsBase(context: Context): PotenciadorReviewsBase {
            val dialogStrings = Utils.DialogStrings(
                    context.getString(R.string.rate_pop_up_title_reopen),
                    context.getString(R.string.rate_pop_up_desc_reopen),
                    context.getString(R.string.rate_pop_up_rate_button)
            )

            return PotenciadorReviewsBase(context, dialogStrings)
        }

        /**
         * As const vals, these values are inlined at compile time wherever they are used.
         */
        const val KeyApi = "YOUR_API_KEY"
        const val BASE_URL = "https://freesymbols-api.example/"
        /**
         * These paths have no leading slash, and BASE_URL ends with one.
         */
        const val API_NOTIFPUSH_TOPIC_LANGUAGE = "wp-json/api/v1/frnotifpush/subscribetopic/"
        const val API_GET_NOMBRESTXT = "wp-json/api/v2/exampleapps/freenicks/nombres.txt/"
        const val API_GET_LISTRANDOMNAMES = "wp-json/api/v1/frnotifpush/freesymbols/"
    }

}
