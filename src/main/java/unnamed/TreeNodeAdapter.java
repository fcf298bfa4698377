/*
 * Feeds rows from one of two dialogs' node lists into a list view. The choice rests on kind: 0
 * reads ConfirmDialog2's treeData, and any other value reads OrgStructDialog's orgTree, so source
 * must be of the matching class. Each row's text is cut by UiUtils.substringTrimEnd and, when it
 * is longer than ten characters, split on commas into a title and three detail fields.
 * bindViewHolder writes these into the TextViews that createViewHolder looked up once per inflated
 * row.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.util.ArrayList;
import java.util.Objects;

public final class TreeNodeAdapter extends ListAdapterBase
{
	/**
	 * The dialog whose node list backs the rows; every accessor casts it according to kind.
	 */
	public final BaseDialog source;
	/**
	 * Selects the dialog type and holder class: 0, or any other value.
	 */
	public final int kind;

	public TreeNodeAdapter(BaseDialog st, ReadyCallback callback, int st2)
	{
		super(callback);
		this.kind = st2;
		this.source = st;
	}

	/**
	 * Row 0 is hidden outright. Other rows show a title, a control field and two bottom fields;
	 * empty fields are hidden and a field that reads "null" is drawn in white.
	 */
	@Override
	public final void bindViewHolder(ViewHolder2 viewholder, Object obj, int id)
	{
		String y = "";
		String jing = "";
		String ji   = "";
		switch (kind)
		{
			case 0:
			{
				Objects.toString(obj);
				// The early break keeps row 0 from being filled in at all; a recycled holder keeps
				// whatever its other views held.
				if (id == 0)
				{
					View llmain = ((ConfirmNodeHolder)viewholder).mainLayout;
					llmain.setVisibility(View.GONE);
					llmain.getHeight();
					break;
				}

				String as = UiUtils.substringTrimEnd(obj.toString(), 1, 10);
				String[] arrStrs;
				// A long row must split into at least four comma-separated fields: title, control,
				// code text and radio text.
				if (as.length() > 10)
				{
					arrStrs = as.split(",");
					y = arrStrs[0];
					jing = arrStrs[1];
					ji = arrStrs[2];
					String juans = arrStrs[3];
					as = juans;
				} else {
					// A short row sets only the title. Because ji takes jing's empty value and as
					// takes ji's, both bottom fields end up empty and the bottom layout is hidden.
					// For example, "Short" shows only its title.
					y = as;
					ji = jing;
					as = ji;
				}

				// a trailing "-" on the title is cut off before it is shown
				boolean as2 = y.substring(y.length() - 1).equals("-");
				if (as2)
				{
					String as3 = UiUtils.substringTrimEnd(y, 2, 0);
					((ConfirmNodeHolder)viewholder).title.setText(as3);
				}
				else
				{
					TextView tdjgh = ((ConfirmNodeHolder)viewholder).title;
					tdjgh.setText(y);
				}

				// The control is made INVISIBLE rather than GONE, so it keeps its space in the
				// row.
				if (jing.length() == 0)
				{
					((ConfirmNodeHolder)viewholder).control.setVisibility(View.INVISIBLE);
					((ConfirmNodeHolder)viewholder).gap.setVisibility(View.INVISIBLE);
				}
				else
				{
					// The gap view is given the text "," but is left invisible on every path.
					TextView tqid = ((ConfirmNodeHolder)viewholder).gap;
					((ConfirmNodeHolder)viewholder).control.setVisibility(View.VISIBLE);
					tqid.setVisibility(View.INVISIBLE);
					((ConfirmNodeHolder)viewholder).control.setText(jing);
					if(jing.equals("null"))
					{
						((ConfirmNodeHolder)viewholder).gap.setVisibility(View.INVISIBLE);
					}
				}

				View l = ((ConfirmNodeHolder) viewholder).bottomLayout;
				TextView code = ((ConfirmNodeHolder)viewholder).radio;
				TextView juans = ((ConfirmNodeHolder)viewholder).code;
				((ConfirmNodeHolder) viewholder).gap.setText(",");

				if (ji.length() == 0)
				{
					juans.setVisibility(View.GONE);
				}
				else
				{
					juans.setVisibility(View.VISIBLE);
					juans.setText(ji);
					if(ji.equals("null"))
						juans.setTextColor(Color.WHITE);
				}

				// In this branch "as" holds the fourth field, which goes to the radio view.
				if (as.length() == 0)
				{
					code.setVisibility(View.GONE);
				}
				else
				{
					code.setVisibility(View.VISIBLE);
					code.setText(as);
					if(as.equals("null"))
						code.setTextColor(Color.WHITE);
				}

				// The bottom layout is collapsed only when both of its fields are empty.
				if (ji.length() == 0 && as.length() == 0)
				{
					l.setVisibility(View.GONE);
				}
				else
				{
					l.setVisibility(View.VISIBLE);
				}
				break;
			}
			// Same flow as kind 0, but binds into OrgNodeHolder and handles a "null" control
			// differently.
			default:
			{
				Objects.toString(obj);
				if (id == 0)
				{
					View llmain = ((OrgNodeHolder)viewholder).mainLayout;
					llmain.setVisibility(View.GONE);
					llmain.getHeight();
					break;
				}

				String as = UiUtils.substringTrimEnd(obj.toString(), 1, 10);
				String xinghao = "";
				String xuehao = "";
				String banji = "";
				if (as.length() > 10)
				{
					String[] arrStrs = as.split(",");
					y = arrStrs[0];
					xuehao = arrStrs[1];
					banji = arrStrs[2];
					xinghao = arrStrs[3];
				}
				else
				{
					y = as;
				}
				// The title must be non-empty here, since substring(length - 1) needs at least one
				// character.
				String as2 = y.substring(y.length() - 1);
				boolean name = as2.equals("-");

				if (name)
				{
					String as3 = UiUtils.substringTrimEnd(y, 2, 0);
					TextView tmc = ((OrgNodeHolder)viewholder).title;
					tmc.setText(as3);
				}
				else
				{
					TextView tmc3 = ((OrgNodeHolder)viewholder).title;
					tmc3.setText(y);
				}

				if (xuehao.length() == 0)
				{
					((OrgNodeHolder)viewholder).control.setVisibility(View.INVISIBLE);
					((OrgNodeHolder)viewholder).gap.setVisibility(View.INVISIBLE);
				}
				else
				{
					TextView tmc2 = ((OrgNodeHolder)viewholder).gap;
					((OrgNodeHolder) viewholder).control.setVisibility(View.VISIBLE);
					tmc2.setVisibility(View.INVISIBLE);
					((OrgNodeHolder)viewholder).control.setText(xuehao);
					// A "null" control is replaced by a fixed label drawn in white instead of
					// showing the word.
					if(xuehao.equals("null"))
					{
						((OrgNodeHolder)viewholder).control.setTextColor(Color.WHITE);
						((OrgNodeHolder)viewholder).control.setText("信義11");
						((OrgNodeHolder)viewholder).gap.setVisibility(View.INVISIBLE);
					}
				}

				View llbottom = ((OrgNodeHolder) viewholder).bottomLayout;
				TextView code1 = ((OrgNodeHolder)viewholder).radio;
				TextView juans2 = ((OrgNodeHolder)viewholder).code;
				((OrgNodeHolder) viewholder).gap.setText(",");

				if (banji.length() == 0)
				{
					((OrgNodeHolder)viewholder).code.setVisibility(View.GONE);
				}
				else
				{
					juans2.setVisibility(View.VISIBLE);
					juans2.setText(banji);
					if(banji.equals("null"))
						juans2.setTextColor(Color.WHITE);
				}

				if (xinghao.length() == 0)
				{
					((OrgNodeHolder)viewholder).radio.setVisibility(View.GONE);
				}
				else
				{
					code1.setVisibility(View.VISIBLE);
					code1.setText(xinghao);
					if(xinghao.equals("null"))
						code1.setTextColor(Color.WHITE);
				}

				// The bottom layout is hidden only when both banji and xinghao are empty.
				if (banji.length() == 0 && xinghao.length() == 0)
				{
					llbottom.setVisibility(View.GONE);
				}
				else
				{
					llbottom.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}

	/**
	 * Both kinds inflate the same tree_node layout and look up the same views; they differ only in
	 * the holder class, which bindViewHolder casts back to.
	 */
	@Override
	public final ViewHolder2  createViewHolder(ViewGroup viewGroup)
	{
		switch (kind){
			case 0:
			{
				View view2 = UiUtils.inflateLayout(viewGroup, R.layout.tree_node, viewGroup, false);
				ConfirmNodeHolder viewholder = new ConfirmNodeHolder(view2);
				viewholder.title = (TextView)view2.findViewById(R.id.node_title);
				viewholder.control = (TextView)view2.findViewById(R.id.node_control);
				viewholder.gap = (TextView)view2.findViewById(R.id.node_gap);
				viewholder.code = (TextView) view2.findViewById(R.id.node_code);
				viewholder.radio = (TextView) view2.findViewById(R.id.node_radio);
				viewholder.mainLayout = (LinearLayout) view2.findViewById(R.id.llmain);
				viewholder.bottomLayout = (LinearLayout) view2.findViewById(R.id.bottomll);

				return viewholder;
			}
			default:
			{
				View view = UiUtils.inflateLayout(viewGroup, R.layout.tree_node, viewGroup, false);

				OrgNodeHolder viewholder = new OrgNodeHolder(view);
				viewholder.title = (TextView) view.findViewById(R.id.node_title);
				viewholder.control = (TextView) view.findViewById(R.id.node_control);
				viewholder.gap = (TextView) view.findViewById(R.id.node_gap);

				viewholder.code = (TextView) view.findViewById(R.id.node_code);
				viewholder.radio = (TextView) view.findViewById(R.id.node_radio);
				viewholder.mainLayout = (LinearLayout) view.findViewById(R.id.llmain);
				viewholder.bottomLayout = (LinearLayout) view.findViewById(R.id.bottomll);

				return viewholder;
			}
		}
	}

	/**
	 * The row count is the size of the selected dialog's node list; getItem reads the same list
	 * through nodeAt.
	 */
	@Override
	public final int getCount()  
	{
		switch (kind)
		{
			case 0:
				return ((ArrayList) (((ConfirmDialog2)(this.source)).treeData.nodes)).size();
			default:
				return ((ArrayList) (((OrgStructDialog)(this.source)).orgTree.nodes)).size();
		}
	}

	@Override
	public final Object getItem(int i)
	{
		switch (kind)
		{
			case 0:
				return ((ConfirmDialog2)this.source).treeData.nodeAt(i);
			default:
				return ((OrgStructDialog)this.source).orgTree.nodeAt(i);
		}
	}

	@Override
	public final boolean isEmpty()
	{
		switch (kind)
		{
			case 0:
				return !((ArrayList) (((ConfirmDialog2)(this.source)).treeData.nodes)).isEmpty();
			default:
				return !((ArrayList) (((OrgStructDialog)(this.source)).orgTree.nodes)).isEmpty();
		}

	}
}
