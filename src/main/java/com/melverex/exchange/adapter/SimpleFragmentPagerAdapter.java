/*
 * Feeds a FragmentStatePagerAdapter from a fixed fragment list, with optional titles looked up by
 * page position.
 */
package com.melverex.exchange.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 简单的FragmentStatePagerAdapter
 *
 * @param <T> 集成Fragment的类型
 */
public class SimpleFragmentPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter
{

	private List<T> mFragments;
	private List<String> mTitles;

	public SimpleFragmentPagerAdapter(FragmentManager fm, T[] fragments)
	{
		super(fm);
		// Arrays.asList returns a fixed-size list backed by the array, so later writes to the
		// array show through and add or remove throws.
		mFragments = Arrays.asList(fragments);
	}

	public SimpleFragmentPagerAdapter(FragmentManager fm, List<T> fragments)
	{
		super(fm);
		mFragments = fragments;
	}

	public SimpleFragmentPagerAdapter(FragmentManager fm, T[] fragments, String[] titles)
	{
		// Chains to the array constructor first so mFragments is set before the titles are stored.
		this(fm, fragments);
		mTitles = Arrays.asList(titles);
	}

	public SimpleFragmentPagerAdapter(FragmentManager fm, T[] fragments, List<String> mTitles)
	{
		this(fm, fragments);
		this.mTitles = mTitles;
	}

	@Override
	public Fragment getItem(int position)
	{
		return mFragments.get(position);
	}

	@Override
	public int getCount()
	{
		return mFragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// A null or empty title list falls back to the default title. Otherwise the list needs an
		// entry for every page position, or get throws IndexOutOfBoundsException.
		if (mTitles != null && mTitles.size() > 0)
		{
			return mTitles.get(position);
		}
		return super.getPageTitle(position);
	}
}
