/*
 * Runs the main screen: a name field, a list of names or symbols picked by category, a horizontal
 * category bar, and a button that switches between symbol mode and letter mode. Shared state is
 * idCatSelected, where a category id means symbol mode and -9999 means letter mode. The cursor
 * position is stored in editTextPositionStart. Text changes, keyboard insets and taps all end in
 * calcularBtnVisibilidad, which fades the button in or out. onCreate must inflate binding and
 * assign the two animation views before the init calls that use them. onResume applies premium
 * styling when the billing query answers.
 */
package gg.alrevio.freesymbols.views

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import gg.alrevio.freesymbols.AlreadyVip
import gg.alrevio.freesymbols.NickRev
import gg.alrevio.freesymbols.R
import gg.alrevio.freesymbols.VipFeatures
import gg.alrevio.freesymbols.adapter.AdapterCallbacks
import gg.alrevio.freesymbols.adapter.category.CategoryAdapter
import gg.alrevio.freesymbols.adapter.icon.IconAdapter
import gg.alrevio.freesymbols.adapter.nombre.NombreAdapter
import gg.alrevio.freesymbols.databinding.ActivityScrollingBinding
import gg.alrevio.freesymbols.models.CategoryNicksModel
import gg.alrevio.freesymbols.models.IconModel
import gg.alrevio.freesymbols.models.ListLetterModelProvider
import gg.alrevio.freesymbols.models.ListNombresProvider
import gg.alrevio.freesymbols.models.NombreModel
import gg.alrevio.freesymbols.utils.CategoryNicksProvider
import gg.alrevio.freesymbols.utils.RecyclerViewMargin
import gg.alrevio.freesymbols.utils.RequestConsentimientoEEEForm
import gg.alrevio.freesymbols.utils.ResourcesHelper
import gg.alrevio.freesymbols.utils.Utils
import gg.alrevio.freesymbols.utils.UtilsAdMob
import gg.alrevio.freesymbols.utils.potenciadorreviews.PotenciadorReviewsBase
import gg.alrevio.freesymbols.views.menu.About
import gg.alrevio.freesymbols.views.menu.HowToUse
import gg.alrevio.freesymbols.views.menu.MoreResources

class ScrollingActivity : AppCompatActivity() {
    private lateinit var diamondAnimationView: LottieAnimationView
    private var linkYoutube: String? = null
    var toastGenerated: Toast? = null
    private lateinit var youtubeAnimationView: LottieAnimationView
    private var listNicksProvider = ListNombresProvider()
    private var listLettersProvider = ListLetterModelProvider()
    /**
     * Sign encodes the mode: 0 or above is a category id (starts at 9), -9999 is letter mode set
     * by the generate button, and calcularBtnVisibilidad turns any value of 0 or below back into
     * 1.
     */
    var idCatSelected = 9
    /**
     * Fade lengths and the delays before each fade starts, in milliseconds, used by
     * ponerBtnInvisible and calcularBtnVisibilidad.
     */
    private var durationAnimationInvisible = 300L
    private var delayBeforeKeyboardAnimationInvisible = 100L
    private var durationAnimationVisible = 300L
    private var delayBeforeKeyboardAnimationVisible = 100L
    lateinit var binding: ActivityScrollingBinding
    companion object{
        /**
         * Cursor start of the name field, written only by the accessibility delegate in
         * editTextCursorSelectionInit and read as the insert point for symbols and the restore
         * point after spaces are replaced.
         */
        var editTextPositionStart = 0
            private set
        var potenciadorReviews : PotenciadorReviewsBase? = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every init call below reads binding, so it has to be inflated and set as content first.
        binding = ActivityScrollingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // Runs before the calls below that read ResourcesHelper values, such as button labels and
        // the review helper.
        ResourcesHelper.initResourcesHelper(this)

        initRecyclerViewNombres()
        initRecyclerViewCategorias()
        initGenerateNombres()
        // Both lateinit views must be set before InitYoutubeIcon below attaches its click
        // listener, or the access throws.
        diamondAnimationView = binding.diamondanimationView
        youtubeAnimationView = binding.youtubeanimationView
        askNotificationPermission()
        initDiamondRuleta()
        initBotonAleatorio()
        ComprobarNuevosNombres()
        editTextCursorSelectionInit()
        // The link comes from private preferences under "linkYoutube" with an empty default; an
        // empty link makes the dialog's confirm do nothing.
        InitYoutubeIcon(Utils.getSharedPreferencesPrivate(this,"linkYoutube", ""))
        binding.includecontentScrolling.actionHowtouse.setOnClickListener {
            startActivity(Intent(this,HowToUse::class.java))
        }



        potenciadorReviews = ResourcesHelper.createPotenciadorReviewsBase(this@ScrollingActivity)

        // The review check is posted 500 ms after creation instead of running inside onCreate.
        Handler(Looper.getMainLooper()).postDelayed({
            potenciadorReviews?.CheckReviewAppTimesOpened(this)
        },500)
    }

    /**
     * Disables the button at once, so calcularBtnVisibilidad treats it as fading out. After the
     * delay, it cancels any running fade, animates alpha to 0 and sets GONE when the fade ends.
     */
    fun ponerBtnInvisible() {
        binding.buttonGenerate.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            binding.buttonGenerate.animate().cancel()
            binding.buttonGenerate.animate().alphaBy(1f).alpha(0f).setDuration(durationAnimationInvisible)
                .setListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.buttonGenerate.visibility = View.GONE
                    }
                }).start()
        },delayBeforeKeyboardAnimationInvisible)
    }

    /**
     * Counts ASCII letters and the digits 1 to 9. It hides the button for one character, for text
     * made only of those characters (including empty text), or for text with none of them. It
     * shows the button only for mixed text. Example: "Ana" gives 3 of 3 and hides, "★★" gives 0
     * and hides, "Ana★" gives 3 of 4 and shows.
     */
    fun calcularBtnVisibilidad(text: String) {
        runOnUiThread {
            val lettersSize = text.count { it in 'a'..'z' || it in 'A'..'Z' || it in '1'..'9' }
            val onlyLettersAndDigits = text.length == lettersSize
            if (text.length == 1 || onlyLettersAndDigits || lettersSize == 0) {
                ponerBtnInvisible()
                // Leaving letter mode on a hide: the id is set to 1 now, and the first category is
                // selected after 10 ms.
                if(idCatSelected <= 0){
                    idCatSelected = 1
                    Handler(Looper.getMainLooper()).postDelayed({ CategoryNicksSelected(CategoryNicksProvider.getCategorys(this).first(),1) },10 )
                }
            } else {
                // Already visible and enabled: return so a running fade-in is not restarted. A
                // disabled one is fading out, and is shown again below.
                if(binding.buttonGenerate.visibility == View.VISIBLE && binding.buttonGenerate.isEnabled)
                    return@runOnUiThread

                // Starts from a visible, enabled button at alpha 0 and cancels any running fade,
                // so the fade-in always goes from 0 to 1.
                binding.buttonGenerate.isEnabled = true
                binding.buttonGenerate.visibility = View.VISIBLE
                binding.buttonGenerate.alpha = 0f
                binding.buttonGenerate.animate().cancel()
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.buttonGenerate.animate().alphaBy(0f).alpha(1f)
                        .setDuration(durationAnimationVisible)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Sets VISIBLE again at the end, so the button finishes shown
                                // whatever earlier listeners set.
                                binding.buttonGenerate.visibility = View.VISIBLE
                            }
                        }).start()
                },delayBeforeKeyboardAnimationVisible)
            }
        }
    }

    /**
     * When the keyboard opens, the button is set GONE at once, with no fade and without disabling
     * it. The saved cursor is reset to 0 if it lies past the text. Ordinary spaces in the field
     * are then swapped for U+3164, and the button rules run on texto.
     */
    private fun onChangeKeyboard(keyboardIsVisible: Boolean, texto: String) {
        if(keyboardIsVisible){
            runOnUiThread {
                binding.buttonGenerate.visibility = View.GONE
            }
        }
        // Example: cursor saved at 7 while texto has 5 characters, so pos becomes 0.
        var pos = editTextPositionStart
        if(pos > texto.length)
            pos = 0

        if (texto.isNotEmpty()) {
            // se reemplazan los espacios comunes por el espacio especial para que se vean en el texto
            val text = binding.includecontentScrolling.editTextNombreElegido.text
            val espacioComun = " "
            val espacioRaro = "\u3164"
            val rgxStringSpace = Regex(espacioComun)
            // Each swap is one UTF-16 unit for one, so the length stays the same and pos, checked
            // against texto, is still a valid index.
            val textoReplace = text.replace(rgxStringSpace, espacioRaro)
            // setText fires afterTextChanged again, which re-runs calcularBtnVisibilidad on the
            // new text.
            binding.includecontentScrolling.editTextNombreElegido.setText(
                textoReplace,
            )

            binding.includecontentScrolling.editTextNombreElegido.setSelection(pos)
            Log.i("CambiandoPosition",pos.toString())
        }

        calcularBtnVisibilidad(texto)
    }

    /**
     * Wires three listeners that share the local texto and tecladoAbierto through their closures.
     * The text watcher keeps texto current, the insets listener passes it to onChangeKeyboard, and
     * the accessibility delegate tracks the cursor.
     */
    private fun editTextCursorSelectionInit() {
        var tecladoAbierto = false
        var texto = ""
        binding.includecontentScrolling.editTextNombreElegido.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    var textLength = 0
                    if (editable != null) {
                        textLength = editable.length
                        // Keeps texto current so the insets listener below always passes the
                        // latest text.
                        texto = editable.toString()
                        calcularBtnVisibilidad(texto)
                    }

                    // Letter mode only: debounces the rebuild of the letters list. Example: typing
                    // "Al" then "Ale" within a second, the callback for "Al" sees 2 against the
                    // live 3 and skips, and only the last change rebuilds.
                    if(idCatSelected <= -1){

                        val delay = 1000L //milliseconds

                        Handler(Looper.getMainLooper()).postDelayed({
                            if(editable != null) {
                                // editable is live, so this compares the length captured at the
                                // change with the length one second later.
                                if (textLength == editable.length)
                                    initRecyclerViewNombresAbecedario(true)
                            }
                        }, delay)
                    }

                }
            },
        )

        // Runs on each inset dispatch, reads whether the IME is shown, and returns the insets
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            tecladoAbierto = insets.isVisible(WindowInsetsCompat.Type.ime())
            onChangeKeyboard(tecladoAbierto,texto)
            insets
        }

        binding.includecontentScrolling.editTextNombreElegido.accessibilityDelegate =
            object : View.AccessibilityDelegate() {
                // Selection-change events sent by the field are used to record its cursor start
                // into editTextPositionStart.
                override fun sendAccessibilityEvent(host: View, eventType: Int) {
                    super.sendAccessibilityEvent(host, eventType)
                    if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                        editTextPositionStart = binding.includecontentScrolling.editTextNombreElegido.selectionStart
                        Log.i("cursorposition",editTextPositionStart.toString())
                    }
                }
            }
        // Goes through onClickItemSymbol, so the space is inserted at the saved cursor like any
        // symbol.
        binding.includecontentScrolling.buttonEspacio.setOnClickListener {
            val espacioRaro = "\u3164"
            onClickItemSymbol(espacioRaro)
        }
    }

    /**
     * Forces the category data to refresh, rebuilds the names provider with updateList true, then
     * asks the current list adapter to rebind.
     */
    private fun ComprobarNuevosNombres() {
        ResourcesHelper.forceUpdateAllCategorysModel(this)
        getNombresModel(true)
        binding.includecontentScrolling.recyclerNombresBotones.adapter?.notifyDataSetChanged()
    }

    /**
     * The dialog's confirm action passes the captured link to onFinishedAd, which opens it only
     * when it is non-empty.
     */
    private fun InitYoutubeIcon(link: String) {
        linkYoutube = link
        youtubeAnimationView.setOnClickListener {
            Utils.OpenDialog(this, Utils.DialogStrings(
                ResourcesHelper.youtubeDialogTitle,
                ResourcesHelper.youtubeDialogMessage,
                ResourcesHelper.youtubeDialogBtnYes
            ) ) {
                onFinishedAd(link, this)
            }
        }
    }

    /**
     * An empty link opens nothing.
     */
    private fun onFinishedAd(link: String, activity: ScrollingActivity) {
        if (link.isNotEmpty())
            Utils.openWebPage(activity, link)
    }

    private fun initDiamondRuleta() {
        binding.diamondanimationView.setOnClickListener {
            startActivity(Intent(this,MoreResources::class.java))
        }
    }


    private fun initBotonAleatorio() {
        binding.buttonRandomListNames.setOnClickListener {
            // Does nothing when the helper returns no list.
            val listRandomNames = ResourcesHelper.getListRandomNames(this) ?: return@setOnClickListener

            val nombre = listRandomNames.random()

            binding.includecontentScrolling.editTextNombreElegido.setText(nombre)
            // Treats the keyboard as hidden, so the button is not forced to GONE. It still swaps
            // spaces, restores the cursor and recomputes the button.
            onChangeKeyboard(false, nombre)
        }
    }

    /**
     * Replaces the layout manager and adapter on every call. A tap inserts the name at the cursor,
     * and a long press adds it to favorites.
     */
    fun initRecyclerViewNombres(updateList: Boolean = false){
        binding.includecontentScrolling.recyclerNombresBotones.layoutManager = LinearLayoutManager(this)

        val nombresModel = getNombresModel(updateList)
        binding.includecontentScrolling.recyclerNombresBotones.adapter = NombreAdapter(
            nombresModel,
            {
                onClickItemSymbol(it.nombre)
            },
            {
                onLongClickItemAddToFav(it)
            })
    }

    /**
     * Builds the letter-mode list from the typed name, or the default name string when the field
     * is empty. A tap opens NickRev instead of inserting text.
     */
    fun initRecyclerViewNombresAbecedario(updateList: Boolean = false){
        var name = binding.includecontentScrolling.editTextNombreElegido.text.toString()

        val allLettersModel = ResourcesHelper.getAllLettersModel(this)?.filterNotNull()?.toMutableList()

        if(name.isEmpty())
            name = getString(R.string.main_default_name)

        listLettersProvider.initProvider(
            name,
            if(allLettersModel.isNullOrEmpty()) mutableListOf() else allLettersModel,
            ContextCompat.getDrawable(this, R.drawable.good),
            true
        )

        binding.includecontentScrolling.recyclerNombresBotones.layoutManager = LinearLayoutManager(this)

        binding.includecontentScrolling.recyclerNombresBotones.adapter = NombreAdapter(
            listLettersProvider.getLetters(),
            {
                nameSelected(it.nombre)
            },
            {
                onLongClickItemAddToFav(it)
            })
    }

    /**
     * NickRev receives the chosen text under the extra key "name_selected".
     */
    fun nameSelected(text: String) {
        val intent = Intent(this,NickRev::class.java)
        intent.putExtra("name_selected", text)
        startActivity(intent)
    }

    fun initRecyclerViewCategorias() {
        binding.includecontentScrolling.recyclerViewCategorys.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Only taps on a category or on the footer icon do anything; the long-press lambdas are
        // empty.
        val nickCategoryCallback = AdapterCallbacks(
            {
                    categoryNicksModel: CategoryNicksModel, i ->  CategoryNicksSelected(categoryNicksModel,i) }, { _: CategoryNicksModel, _: Int -> }
        )
        val appsCategoryCallback = AdapterCallbacks<IconModel>()
        val textCategoryCallback = AdapterCallbacks(
            { iconModelCat: IconModel, i ->  CategoryNicksFooterSelected(iconModelCat,i) }, { _: IconModel, _: Int -> }
        )

        // Fixed spacing of 4 on the left and 16 on the right for the one-row horizontal bar. Each
        // call adds another decoration, and onCreate calls this once.
        val horizontalMargin =
            RecyclerViewMargin(
                marginTop = 0,
                marginLeft = 4,
                marginRight = 16,
                marginBottom = 0,
                columns = 1
            )
        binding.includecontentScrolling.recyclerViewCategorys.addItemDecoration(horizontalMargin)
        val appsAdapter = IconAdapter(CategoryNicksProvider.getFirstGuideIcon(this), appsCategoryCallback)
        val textAdapter = IconAdapter(CategoryNicksProvider.getLastGuideIcon(this), textCategoryCallback)
        val nickCategoryAdapter = CategoryAdapter(CategoryNicksProvider.getCategorys(this), nickCategoryCallback)
        // Order sets the layout: first guide icon, then the categories, then the last guide icon
        // as a footer.
        val concatAdapter = ConcatAdapter(appsAdapter, nickCategoryAdapter, textAdapter)
        binding.includecontentScrolling.recyclerViewCategorys.adapter = concatAdapter
    }

    /**
     * Shows a dialog and, on confirm, opens or installs the companion app by its package id.
     */
    private fun CategoryNicksFooterSelected(iconModelCateg: IconModel, position: Int){
        Utils.OpenDialog(this, Utils.DialogStrings(
            getString(R.string.companion_app_title),
            getString(R.string.companion_app_desc),
            getString(R.string.companion_app_btn_yes)
        )){
            Utils.tryOpenApplicationOrInstall(this,"gg.alrevio.freenicks")
        }
    }

    /**
     * Re-selecting the current id returns before anything changes. Otherwise it counts an activity
     * change, shows the category name and image, then rebuilds the list for the new id.
     */
    private fun CategoryNicksSelected(categoryNicksModel: CategoryNicksModel, position: Int) {
        if(categoryNicksModel.id == idCatSelected) return
        UtilsAdMob.SumActivityChange()

        idCatSelected = categoryNicksModel.id
        binding.includecontentScrolling.textViewCategoryName.text = categoryNicksModel.nombre
        binding.includecontentScrolling.drawableCategorySelected.setImageDrawable(categoryNicksModel.imgDrawable)


        // Category 26 does not load a list. idCatSelected is now 26, which is above -1, so the
        // click switches to letter mode.
        if(categoryNicksModel.id == 26) {
            binding.buttonGenerate.performClick()
            return
        }

        binding.buttonGenerate.text = ResourcesHelper.btnToLetters

        // The old icon's bounds are copied onto the new drawable so it keeps the same size. With
        // no icon, the Rect stays empty.
        val bounds = Rect()

        binding.buttonGenerate.icon?.copyBounds(bounds)
        val drawableIcon = ContextCompat.getDrawable(this, R.drawable.text)
        drawableIcon?.bounds = bounds
        binding.buttonGenerate.icon  = drawableIcon
        initRecyclerViewNombres(true)
        // Sets the generate listener again; setOnClickListener replaces the previous one.
        initGenerateNombres()
    }

    /**
     * Used for category 12. A symbol containing a space is split, and its first piece is prepended
     * and its last piece appended to the whole name. The end position is read after the prefix
     * goes in, so it includes it. Example: "[ ]" on "Ana" gives "[Ana]". Text with no space
     * returns false, so the caller inserts it at the cursor instead.
     */
    private fun categoryPares(text: String): Boolean{
        val parts = text.trim().split(" ")
        if(parts.isEmpty() || parts.size <= 1) return false
        insertSymbol( parts.first(), 0)
        insertSymbol( parts.last(), binding.includecontentScrolling.editTextNombreElegido.text.length)
        return true
    }

    private fun onClickItemSymbol(symbol: String) {
        // In category 12, paired symbols wrap the name; anything else goes in at the saved cursor.
        if(idCatSelected == 12 && categoryPares(symbol)) return

        insertSymbol(symbol, editTextPositionStart)
    }

    /**
     * Removes Unicode format characters (category Cf), clamps the start to the text length,
     * inserts, and truncates to the field's max length if one is set. It then puts the cursor
     * after the inserted text. Example: "Ana", cursor 1, "★" gives "A★na" with the cursor at 2;
     * with a max of 3 it gives "A★n" and the cursor stays 2.
     */
    private fun insertSymbol(srcText: String, posStart: Int) {
        val text = srcText.replace("\\p{Cf}".toRegex(), "")

        // This is a UTF-16 length, so a symbol outside the BMP moves the cursor by 2.
        val emojiLength: Int = text.length
        val textoNombre = binding.includecontentScrolling.editTextNombreElegido.text.toString()
        val safeStart = if (posStart > textoNombre.length) textoNombre.length else posStart
        var textoModificado = textoNombre.replaceRange(safeStart,safeStart,text)
        // lo siguiente es para verificar si el edittexxt tiene propiedad maxlength si es asi no permitirá insertar mas del maxLength
        val maxlengthProperty = binding.includecontentScrolling.editTextNombreElegido.filters.firstOrNull { it.javaClass === InputFilter.LengthFilter::class.java }
        if(maxlengthProperty is InputFilter.LengthFilter) {
            if(textoModificado.length > maxlengthProperty.max)
                textoModificado = textoModificado.take(maxlengthProperty.max)
        }

        // Clamped because truncation can cut off part of the inserted text.
        val positionOfText = if(safeStart + emojiLength > textoModificado.length) textoModificado.length else safeStart + emojiLength

        // Runs before setText; the watcher then runs it again on the same text.
        calcularBtnVisibilidad(textoModificado)

        binding.includecontentScrolling.editTextNombreElegido.setText(textoModificado)
        binding.includecontentScrolling.editTextNombreElegido.setSelection(positionOfText)
        binding.includecontentScrolling.editTextNombreElegido.requestFocus()

    }

    /**
     * The previous toast is cancelled so repeated long presses do not queue up. A name already in
     * favorites gets only a toast; a new one also vibrates the phone.
     */
    fun onLongClickItemAddToFav(nombreModel: NombreModel) {
        toastGenerated?.cancel()
        if(!Utils.addLineFavoritesIfNotExist(this,nombreModel.nombre)){
            toastGenerated = Toast.makeText(
                this,
                nombreModel.nombre + ResourcesHelper.alreadyFav,
                Toast.LENGTH_SHORT
            ).apply { show() }

            return
        }
        Utils.vibrate(this, ResourcesHelper.vibrationMS)

        toastGenerated = Toast.makeText(
            this,
            ResourcesHelper.sentFav + nombreModel.nombre,
            Toast.LENGTH_SHORT
        ).apply { show() }
    }

    /**
     * Toggles the mode. From any category (id above -1) it switches to letter mode with -9999 and
     * the alphabet list. From letter mode it sets the id to 1 and, after 10 ms, selects the first
     * category.
     */
    fun initGenerateNombres() {
        binding.buttonGenerate.setOnClickListener {
            val bounds = Rect()
            binding.buttonGenerate.icon?.copyBounds(bounds)
            var drawableIcon: Drawable?
            if (idCatSelected > -1){
                drawableIcon = ContextCompat.getDrawable(this, R.drawable.ornament)
                drawableIcon?.bounds = bounds
                binding.buttonGenerate.icon = drawableIcon
                binding.buttonGenerate.text = ResourcesHelper.btnToSymbols
                idCatSelected = -9999
                initRecyclerViewNombresAbecedario(true)
                binding.includecontentScrolling.textViewCategoryName.text = getString(R.string.name_letters)
                binding.includecontentScrolling.drawableCategorySelected.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.text))
            } else {
                drawableIcon = ContextCompat.getDrawable(this, R.drawable.text)
                drawableIcon?.bounds = bounds
                binding.buttonGenerate.icon = drawableIcon
                binding.buttonGenerate.text = ResourcesHelper.btnToLetters
                idCatSelected = 1
                Handler(Looper.getMainLooper()).postDelayed({ CategoryNicksSelected(CategoryNicksProvider.getCategorys(this).first(),1) },10 )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_scrolling, menu)
        return true
    }

    /**
     * Each handled item starts its screen or action and returns false; unknown items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_about -> {
                startActivity(Intent(this,About::class.java))
                return false
            }
            R.id.action_share -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, ResourcesHelper.shareText)
                startActivity(Intent.createChooser(sendIntent, ResourcesHelper.shareWith))
                return false
            }
            R.id.action_masapps -> {
                startActivity(Intent(this, MoreResources::class.java))
                return false
            }
            R.id.action_howtouse -> {
                startActivity(Intent(this, HowToUse::class.java))
                return false
            }
            R.id.action_privacidad -> {
                Utils.openWebPage(this,ResourcesHelper.linkPrivacy)
                return false
            }
            R.id.action_fab -> {
                startActivity(Intent(this, Saved::class.java))
                return false
            }

            R.id.nav_premium -> {
                // Reads the "isVip" flag that onResume writes after the billing query.
                if(Utils.getSharedPreferencesPrivate(this, "isVip", false)){
                    startActivity(Intent(this, AlreadyVip::class.java))
                }else{
                    startActivity(Intent(this, VipFeatures::class.java))
                }

                return false
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses the lines of the category whose id equals idCatSelected. When there are no categories
     * or no match, it falls back to the lines of the bundled names asset. Example: in letter mode
     * the id is -9999, nothing matches, and the asset list is used. The empty field is replaced by
     * the default name in both branches.
     */
    private fun getNombresModel(updateList: Boolean = false): List<NombreModel> {
        val categorysModel = ResourcesHelper.getAllCategorysModel(this)

        var name = binding.includecontentScrolling.editTextNombreElegido.text.toString()
        val defaultName = getString(R.string.main_default_name)

        if(name.isEmpty())
            name = defaultName

        var listForNames = mutableListOf<String>()

        if(!categorysModel.isNullOrEmpty()) {
            categorysModel.filterNotNull().find { it.id == idCatSelected }?.let {
                listForNames = it.texto.lines().toMutableList()
            }
        }

        if (categorysModel.isNullOrEmpty() || listForNames.isEmpty()){
            val listForAssetNames =
                Utils.getStringInAssetsFile(this, getString(R.string.filename_nombres)).lines()
                    .toMutableList()

            listNicksProvider.initProvider(
                name,
                listForAssetNames,
                ContextCompat.getDrawable(this, R.drawable.add_circle),
                updateList
            )
            return listNicksProvider.getNombresModel()
        }


        listNicksProvider.initProvider(
            name,
            listForNames,
            ContextCompat.getDrawable(this, R.drawable.add_circle),
            updateList
        )
        return listNicksProvider.getNombresModel()
    }

    /**
     * The consent form is checked 500 ms after each resume. The premium query runs only when
     * Splash.billHelp is set.
     */
    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            RequestConsentimientoEEEForm.mostrarFormIfRequired(this)
        },500)

        Splash.billHelp?.queryIsPremiumAsync { isPremium ->
            Utils.setSharedPreferencesPrivate(this, "isVip", isPremium)
            // Posting to the main looper runs the view changes on the UI thread 500 ms later,
            // whatever thread the callback uses. A premium answer also closes ads.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isPremium) {
                    applyVipUserBackgroundAndIcon()
                    Splash.closeAds()
                } else {
                    applyBasicUserBackgroundAndIcon()
                }
            }, 500)
        }
    }

    /**
     * Swaps the header image and gives the premium menu item the orange badge. It scans every
     * toolbar item, so it changes nothing if the menu has no nav_premium item yet.
     */
    private fun applyVipUserBackgroundAndIcon() {
        binding.headerImg.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.symbols_header_vip
            )
        )
        val navMenu = binding.toolbar.menu

        val menuSize = navMenu.size()

        for (i in 0 until menuSize) {
            val item = navMenu.getItem(i)
            if (item.itemId == R.id.nav_premium) {
                item.icon = AppCompatResources.getDrawable(this, R.drawable.vip_badge_orange)
            }
        }
    }

    /**
     * The same as applyVipUserBackgroundAndIcon, but with the basic header and the plain badge.
     */
    private fun applyBasicUserBackgroundAndIcon() {
        binding.headerImg.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.symbols_header_new
            )
        )
        val navMenu = binding.toolbar.menu
        val menuSize = navMenu.size()

        for (i in 0 until menuSize) {
            val item = navMenu.getItem(i)
            if (item.itemId == R.id.nav_premium) {
                item.icon = AppCompatResources.getDrawable(this, R.drawable.vip_badge_details)
            }
        }
    }
    /**
     * Registered as a field so the registration happens before the activity starts, as the
     * Activity Result API requires. A toast appears only when the matching message is not empty.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        if (isGranted && ResourcesHelper.fcmPermissionConcedido != "") {
            Toast.makeText(this, ResourcesHelper.fcmPermissionConcedido , Toast.LENGTH_SHORT).show()
        } else if(!isGranted && ResourcesHelper.fcmPermissionCancelado != "") {
            Toast.makeText(this, ResourcesHelper.fcmPermissionCancelado , Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Asks only on Android 13 (TIRAMISU) and later, and only when the notification permission is
     * not yet granted.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

}
