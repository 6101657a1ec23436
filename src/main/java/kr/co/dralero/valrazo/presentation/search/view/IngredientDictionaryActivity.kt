/*
 * Runs the ingredient dictionary search screen, where the text in the search field decides which
 * fragment is shown. Text changes pass through a 700 ms debounced watcher. That watcher either
 * restores the entrance fragment (empty input) or fetches autocomplete hints. A submitted search
 * pushes an IngredientSearchResultFragment onto a separate back-stack container. The integer
 * viewState (0 none, 1 entrance, 2 autocomplete, 3 result) is shared by every navigation method
 * and drives onBackPressed. setupListeners must run before any fragment switch, because
 * replaceFragment and search cancel the watcher it creates.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.productdetail.databinding.ActivityIngredientDictionaryBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.data.model.SearchQuery
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitExtensions
import kr.co.dralero.valrazo.presentation.search.IngredientDictionaryEntranceFragment
import kr.co.dralero.valrazo.presentation.search.IngredientSearchResultFragment
import kr.co.dralero.valrazo.presentation.search.SearchIngredientAutocompleteFragment
import kr.co.dralero.valrazo.presentation.search.viewmodel.IngredientDictionaryViewModel
import kr.co.dralero.valrazo.presentation.util.DebouncedTextWatcher
import kr.co.dralero.valrazo.presentation.util.ToastUtil
import kr.co.dralero.valrazo.presentation.util.applyInsets
import kr.co.dralero.valrazo.presentation.util.hideSoftInput
import app.intent.SettingsNavigator
import org.json.JSONArray
import kr.co.dralero.valrazo.R

@AndroidEntryPoint
class IngredientDictionaryActivity :
    Hilt_IngredientDictionaryActivity(),
    SearchIngredientAutocompleteFragment.OnAutocompleteListener {
    
    private val viewModel by viewModels<IngredientDictionaryViewModel>()
    private val binding by lazy {
        ActivityIngredientDictionaryBinding.inflate(layoutInflater)
    }
    // 입력 중인 검색어 기록
    private var recentKeywords: JSONArray? = null
    // 마지막으로 검색한 키워드
    private var lastKeyword: String? = null
    @Inject lateinit var userDataManager: UserDataManager
    //==============================================================================================
    // for AutoComplete
    //==============================================================================================
    override fun onAutocompleteItemClick(userKeyword: String?, position: Int, searchQuery: SearchQuery?) {
        // Only a non-null query with a non-null keyword triggers a search; the log event below is
        // still sent otherwise, with a null search term.
        searchQuery?.let { query ->
            query.keyword?.let {
                // 성분을 검색한다.
                search(it)
            }
        }
        EventLogger.log(this,
                LogEvent.EventType.INGREDIENT_SEARCH_RESULT_VIEW,
                bundleOf(
                        "ui_name" to "search_term_autocomplete_item",
                        "search_term" to searchQuery?.keyword
                )
        )
    }

    override fun onAutocompleteDismissed() {
        hideKeyboard()
    }
    private lateinit var fragmentManager: FragmentManager
    //로그에 남길 화면 이름
    private var screenName = "ingredient_dictionary"
    //==============================================================================================
    // functions definition
    //==============================================================================================
    override fun getToolbar(): Toolbar {
        return binding.toolbarWrapper.toolbar
    }

    override fun getScreenTitle(): String {
        return screenName
    }

    /**
     * The order matters: setupListeners creates textWatcher, which showEntrance uses through
     * replaceFragment and setEditTextSilently, and initFragmentManager must run before any
     * transaction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // insets
        binding.root.applyInsets()
        // configure toolbar title
        binding.toolbarWrapper.apply {
            configure()
            setTitle(R.string.ingredient_dictionary)
        }
        // initalize listeners
        setupListeners()
        // init fragment manager
        initFragmentManager()
        // reset to entrance screen
        showEntrance()
    }

    /**
     * Dropping the keyword history here means the next debounced change after resuming starts a
     * fresh JSONArray.
     */
    override fun onPause() {
        if (recentKeywords != null) {
            recentKeywords = null
        }
        super.onPause()
    }

    private lateinit var textWatcher: DebounceSearchWatcher
    private fun setupListeners() {
        // The text must stay unchanged for 700 ms before onDebouncedTextChanged runs.
        textWatcher = DebounceSearchWatcher(700)
        
        binding.ingreDicSearchEditText.apply {
            // Both watchers are registered, but setEditTextSilently detaches only textWatcher, so
            // the clear button still tracks programmatic text changes.
            addTextChangedListener(ClearButtonWatcher())
            addTextChangedListener(textWatcher)
            // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false so
            // default handling proceeds.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    EventLogger.log(this@IngredientDictionaryActivity,
                            LogEvent.EventType.INGREDIENT_SEARCH_RESULT_VIEW,
                            bundleOf(
                                    "ui_name" to "search_key",
                                    "search_term" to text.toString()
                            )
                    )
                    search(text.toString())
                    return@setOnEditorActionListener true
                }
                false
            }
            
            // Regaining focus shows suggestions at once, bypassing the debounce; losing focus, for
            // example through hideKeyboard's clearFocus, clears the keyword history.
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val userKeyword = text.toString().trim()
                    if (userKeyword.isEmpty()) {
                        // 자동 완성 화면인경우 엔트랜스 화면으로 복귀
                        if (viewState == 2) {
                            // With an empty field, only the autocomplete screen (state 2) falls
                            // back to the entrance; the entrance and result screens stay as they
                            // are.
                            showEntrance()
                        }
                    } else {
                    // 자동 완성 실행
                        fetchAutocomplete(userKeyword)
                    }
                } else {
                    recentKeywords = null
                }
            }
        }
        
        // Clearing goes through the debounced watcher, so about 700 ms later the empty text shows
        // the entrance screen.
        binding.clearButton.setOnClickListener { binding.ingreDicSearchEditText.setText("") }
        binding.searchButton.setOnClickListener {
            hideKeyboard()
            val searchTerm = binding.ingreDicSearchEditText.text.toString()
            search(searchTerm)
            EventLogger.log(this,
                    LogEvent.EventType.INGREDIENT_SEARCH_RESULT_VIEW,
                    bundleOf(
                            "ui_name" to "search_btn",
                            "search_term" to searchTerm
                    )
            )
        }
    }

    /**
     * Asks the view model for hints asynchronously; on success each hint's keyword becomes a
     * SearchQuery, and an autocomplete fragment replaces the content (state 2). The error callback
     * is empty, so a failure leaves the current screen in place.
     */
    private fun fetchAutocomplete(userKeyword: String) {
        val queryList: ArrayList<SearchQuery> = ArrayList()
        RetrofitExtensions.subscribe(viewModel.getAutocomplete(userKeyword),
                { hintList ->
                    queryList.addAll(
                            hintList.map { hint -> SearchQuery(hint.keyword) }
                    )
                    val fragment = SearchIngredientAutocompleteFragment.newInstance(
                            userKeyword,
                            queryList
                    )
                    replaceFragment(fragment, 2)
                }, { })
    }

    private fun initFragmentManager() {
        this.fragmentManager = supportFragmentManager
    }

    /**
     * backStackCount is read before any pop in onBackPressed. So for state 3, a count above 1
     * means a result remains after the pop; for states 1 and 2 nothing is popped, and any entry
     * suffices. True means the top remaining result and its keyword are shown; false leaves the
     * caller to choose.
     */
    private fun handleBackNavigation(currentView: Int, backStackCount: Int): Boolean {
        if (currentView == 2 || currentView == 1) {
            if (backStackCount > 0) {
                showResultContainer(true)
                restoreKeyword()
                viewState = 3
                return true
            }
        } else if (currentView == 3) {
            if (backStackCount > 1) {
                showResultContainer(true)
                restoreKeyword()
                return true
            }
        }
        return false
    }

    // 화면 상태 - 0: 없음, 1: 엔트랜스, 2: 자동완성, 3: 검색결과
    private var viewState = 0
    /**
     * Example: after searching A then B, the back stack holds 2 entries. Back on B pops to 1, and
     * since 2 > 1, A is restored. Back again pops to 0, but count 1 fails the check, so the
     * entrance is shown. A further back press leaves the activity.
     */
    override fun onBackPressed() {
        if (viewState == 0) {
            super.onBackPressed()
            return
        }
        val fm = fragmentManager
        val backStackCount = fm.getBackStackEntryCount()
        if (viewState == 3 || viewState == 2) {
            // 자동완성 또는 검색결과 화면인경우
            if (viewState == 3) {
                // Pops synchronously so restoreKeyword then reads the new top entry.
                fm.popBackStackImmediate()
            }
            if (handleBackNavigation(viewState, backStackCount)) return
            showEntrance()
        } else {
            if (!handleBackNavigation(viewState, backStackCount)) {
                super.onBackPressed()
            }
        }
    }

    private var entranceFragment: IngredientDictionaryEntranceFragment? = null
    /**
     * 성분사전 entrance fragment 보여주는 함수
     */
    private fun showEntrance() {
        val fragment = IngredientDictionaryEntranceFragment()
        entranceFragment = fragment
        replaceFragment(fragment, 1)
        // Clears the field without firing the debounced watcher, which would otherwise call
        // showEntrance again.
        setEditTextSilently(binding.ingreDicSearchEditText, "")
    }

    private fun replaceFragment(fragment: Fragment, viewState: Int) {
        // disable text watcher
        textWatcher.cancel()
        val ft = fragmentManager.beginTransaction()
        ft.replace(R.id.ingre_dic_contents_container_with_replace, fragment)
        // No back-stack entry is added here, so back navigation never returns to an earlier
        // entrance or autocomplete fragment.
        ft.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
        this.viewState = viewState
        // Back-stack results stay attached but hidden while GONE, so a back press or a repeated
        // search can show them again.
        showResultContainer(false)
    }

    /* 입력이 멈추면 검색어에 따라 엔트랜스 또는 자동완성 화면을 보여주고 입력된 검색어를 기록한다 */
    private inner class DebounceSearchWatcher internal constructor(delay: Long) : DebouncedTextWatcher(delay) {
        override fun onDebouncedTextChanged(s: Editable) {
            // Skips callbacks that fire while the activity is not resumed, for example after
            // onPause.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return
            }
            val userKeyword = binding.ingreDicSearchEditText.text.toString().trim()
            if (userKeyword.isEmpty()) {
                showEntrance()
            } else if (userKeyword.length > 0) {
                fetchAutocomplete(userKeyword)
            }
            // Every debounced text, including an empty one, is appended; pausing or losing focus
            // resets the array to null.
            if (recentKeywords == null) {
                recentKeywords = JSONArray()
            }
            recentKeywords!!.put(userKeyword.trim())
        }
    }

    private inner class ClearButtonWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            val visible = if (s.length > 0) View.VISIBLE else View.INVISIBLE
            if (binding.clearButton.visibility != visible) {
                binding.clearButton.visibility = visible
            }
        }
    }

    /**
     * 성분 사전 메인fragment에서 성분 검색어를 입력하고 검색 버튼을 누를경우 검색을 진행하고 검색결과 뷰를 보여주는 함수
     */
    fun search(keyword: String) {
        // disable edittext listener
        textWatcher.cancel()
        
        // trim
        val trimmedKeyword = keyword.trim()
        
        // To prevent searching for blank string
        if (trimmedKeyword.isEmpty()) {
            // Blank or whitespace-only input only shows a toast; viewState and the back stack stay
            // unchanged.
            ToastUtil.show(this@IngredientDictionaryActivity, R.string.ingredient_name_toast)
            
            return
        }
        
        // 중복검색키워드를 확인한다.
        if (trimmedKeyword == lastKeyword) {
            // Repeating the last keyword reuses any attached IngredientSearchResultFragment
            // instead of pushing a duplicate entry; only the fragment type is checked, not its
            // keyword.
            val fragments = fragmentManager.fragments
            // 검색결과 fragment 가 스택에서 아직 살아있는지 확인
            for (fragment in fragments) {
                if (fragment is IngredientSearchResultFragment) {
                    // 살아있다면 검색결과 보여주고 끝
                    showResultContainer(true)
                    viewState = 3
                    return
                }
            }
        }
        
        // 최근 검색어 추가 기능
        userDataManager.addRecentKeyword(trimmedKeyword)

        //결과 화면 검색 Fragment fragment
        val searchResultFragment = IngredientSearchResultFragment()

        // set fragment transaction
        val searchResultFragmentTag = searchResultFragment.hashCode().toString()
        // The hashCode string serves as both the tag and the back-stack entry name, which lets
        // restoreKeyword find the fragment from the top entry.
        val ft = fragmentManager.beginTransaction()
        ft.replace(R.id.ingre_dic_contents_container_with_back_stack, searchResultFragment, searchResultFragmentTag)
        ft.addToBackStack(searchResultFragmentTag)
        ft.commit()
        // Executes now, so the result fragment is attached before its keyword and autoSearch are
        // assigned below.
        fragmentManager.executePendingTransactions()
        // show result container
        showResultContainer(true)

        // 다시 EditText 리스너를 등록하지 않고 value 만 바꾸기 위해 바인딩을 해제한다.
        setEditTextSilently(binding.ingreDicSearchEditText, trimmedKeyword)

        // search
        searchResultFragment.keyword = trimmedKeyword
        searchResultFragment.autoSearch = true
        viewState = 3
        // Remembered so that an identical next search can take the shortcut above.
        lastKeyword = trimmedKeyword
    }
    
    /**
     * edittext의 리스너와 text의 바인드를 잠시 분리하기 위한 함수
     */
    private fun setEditTextSilently(et: EditText, value: String) {
        // Removing only the debounced watcher means setText neither triggers autocomplete nor
        // records a keyword, while the clear button still updates.
        et.removeTextChangedListener(textWatcher)
        et.setText(value)
        et.addTextChangedListener(textWatcher)
    }
    
    /**
     * 엔터리, 리스트 레이아웃의 보이고 안보이는 상태가 토글되는 함수
     *
     * @param isStack 스택뷰가 보이게 할건지
     */
    private fun showResultContainer(isStack: Boolean) {
        binding.resultContainer.visibility = if (isStack) View.VISIBLE else View.GONE
        binding.entranceContainer.visibility = if (isStack) View.GONE else View.VISIBLE
    }
    
    /**
     * 이전 검색어를 키워드를 복원하는 함수
     */
    private fun restoreKeyword() {
        // An empty back stack gives -1 and therefore no tag.
        val lastCount = fragmentManager.backStackEntryCount - 1
        val tag =
            if (lastCount < 0) null else fragmentManager.getBackStackEntryAt(lastCount).name
        val fragment: IngredientSearchResultFragment? =
            (if (tag != null) fragmentManager.findFragmentByTag(tag) else null) as? IngredientSearchResultFragment
        if (fragment != null) {
            val keyword = fragment.keyword
            if (keyword != null) {
                setEditTextSilently(binding.ingreDicSearchEditText, keyword)
                binding.ingreDicSearchEditText.setSelection(keyword.length)
                // Keeps the duplicate-search shortcut in step with the result now shown.
                lastKeyword = keyword
            }
        }
    }

    fun hideKeyboard() {
        val current = currentFocus
        if (current != null) {
            // Only an EditText focus is cleared; clearing it fires the search field's focus
            // listener, which resets recentKeywords.
            if (current is EditText) {
                hideSoftInput(current, this)
                current.clearFocus()
            }
        }
    }

    companion object
    
    class IntentFactory : SettingsNavigator {
        override fun openSettings(context: Context): Intent {
            // Builds an explicit intent that opens this activity from the given context.
            return Intent(
                context, IngredientDictionaryActivity::class.java)
        }
    }
}
