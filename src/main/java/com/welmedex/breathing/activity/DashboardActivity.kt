/*
 * Hosts the bottom navigation screen, swapping one of three fragments into dashboardFL as the user
 * picks a tab. onCreate, onResume and homeBNV's listener all go through selectNavigationItem,
 * which picks the fragment and hands it to switchFragment. The three fragment instances are built
 * once with the activity and reused on each switch. In light mode the status bar and action bar
 * are set to white.
 */
package com.welmedex.breathing.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityDashboardBinding
import com.welmedex.breathing.fragment.BreatheFragment
import com.welmedex.breathing.fragment.HomeFragment
import com.welmedex.breathing.fragment.ProfileFragment
import com.welmedex.breathing.helpers.Utils

class DashboardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDashboardBinding
    private val homeF = HomeFragment()
    private val breatheF = BreatheFragment()
    private val profileF = ProfileFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectNavigationItem(binding.homeBNV.selectedItemId)

        if (!Utils.isDarkModeEnabled(this)){
            changeStatusBarColor(R.color.white)
        }

        setUpListeners()
    }

    private fun setUpListeners() {
        binding.homeBNV.setOnNavigationItemSelectedListener { item ->
            selectNavigationItem(item.itemId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the tab currently marked in homeBNV, so returning to this screen shows that
        // tab's fragment again.
        selectNavigationItem(binding.homeBNV.selectedItemId)
    }

    /**
     * Does not call super. With a fragment in dashboardFL, it closes this activity and the ones
     * below it in the task; otherwise the press does nothing.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(binding.dashboardFL.id)
        if (currentFragment != null) {
            finishAffinity()
        }
    }

    /**
     * Returns true for the three known tab ids. Any other id still shows the home fragment but
     * returns false, which tells homeBNV's listener not to mark that item as selected.
     */
    private fun selectNavigationItem(itemId: Int): Boolean {
        val isHandled = when (itemId) {
            R.id.homeTB -> {
                switchFragment(homeF)
                true
            }
            R.id.breatheTB -> {
                switchFragment(breatheF)
                true
            }
            R.id.profileTB -> {
                switchFragment(profileF)
                true
            }
            else -> {
                switchFragment(homeF)
                false
            }
        }
        return isHandled
    }
    private fun changeStatusBarColor(colorResId: Int) {
        // Change the status bar color
        window.statusBarColor = ContextCompat.getColor(applicationContext, colorResId)

        // Change the action bar color
        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(colorResId)))
    }


    private fun switchFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(binding.dashboardFL.id, fragment)
        // Each switch adds a back stack entry, even when the same fragment is shown again.
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
