/*
 * Shows FAQ rows fed by FaqViewModel's state flow: onCreate sets up the list, starts a collector
 * that runs only while the activity is at least STARTED, and then asks the view model to load.
 * Each emitted state is narrowed to its SupportFaq elements and handed whole to FaqAdapter, which
 * replaces its items and rebinds every row. The activity holds its own Hilt component manager and
 * wraps the default view-model factory, so viewModels() can build the view model.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.intent.GuideNavigator
import app.productdetail.databinding.FaqBinding
import app.productdetail.databinding.FaqBinding2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import faq.SupportFaq
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.activity.BaseActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FaqViewModel

/**
 * The customer-service FAQ list (the my tab's FAQ row): each question with its answer, as
 * FaqViewModel loads them (support/faqs), in activity_faq with an item_faq row each.
 */
class FAQActivity : BaseActivity(), GeneratedComponentManagerHolder {

    /**
     * Lazy, so the manager is built on the first componentManager() or generatedComponent() call,
     * and only once per activity.
     */
    private val componentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's activity factory wraps the default one, and viewModels() below uses this factory to
     * create FaqViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private val viewModel: FaqViewModel by viewModels()

    val faqAdapter = FaqAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are looked up by id instead of through binding fields, and the !! throws if
        // activity_faq has no rv_faq.
        val binding = DataBindingUtil.setContentView<FaqBinding2>(this, R.layout.activity_faq)
        title = getString(R.string.mypage_faq)
        binding.root.findViewById<RecyclerView>(R.id.rv_faq)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = faqAdapter
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collection stops when the activity stops and restarts on the next start;
                // filterIsInstance drops other elements, so a state of three elements, one of them
                // not a SupportFaq, shows two rows.
                viewModel.state.collect { faqs -> faqAdapter.submit(faqs.filterIsInstance<SupportFaq>()) }
            }
        }
        // Runs on every onCreate, so a recreated activity asks again; the rows arrive only through
        // the collector above.
        viewModel.loadFaqs()
    }

    class FaqAdapter : RecyclerView.Adapter<FaqAdapter.Holder>() {
        var items: List<SupportFaq> = emptyList()
            private set

        /**
         * Replaces the whole list and redraws every row; there is no diffing.
         */
        fun submit(faqs: List<SupportFaq>) {
            items = faqs
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_faq, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val faq = items[position]
            // Both lookups throw if item_faq lacks the id.
            holder.binding.root.findViewById<TextView>(R.id.tv_faq_question)!!.text = faq.question
            holder.binding.root.findViewById<TextView>(R.id.tv_faq_answer)!!.text = faq.answer
        }

        class Holder(val binding: FaqBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /** Opens the FAQ list (the my tab's createFaqIntent). */
    class IntentFactory : GuideNavigator {
        /**
         * Only builds the intent; the caller starts it.
         */
        override fun openGuide(context: Context): Intent = Intent(context, FAQActivity::class.java)
    }
}
