/*
 * Feeds results back into a case detail fragment, and the final `kind` field picks the behaviour
 * of each method. For kind 0, a loaded report is unwrapped and parsed as XML, and the texts at
 * fixed child positions four levels down are joined into the case leader view. Any other kind
 * parses the report against the case's state key and greys out the fuel pipe button when no items
 * come back. submit builds the reminder text from the description and the scene details, can make
 * part of it red, and then makes two repository calls. A missing view raises an
 * uninitialized-property error instead of being skipped.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class CaseReportCallback implements ResultCallback,ResultCallback4  {
	   public final int kind;
	   public final CaseDetailFragment callback;

	public CaseReportCallback(CaseDetailFragment callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

	/**
	 * Kind 0 never shows a toast. Other kinds show a short toast (duration 0) using the fragment's
	 * host context.
	 */
	@Override
	public void showToast(String message) {
		switch (this.kind) {
			case 0:
				break;
			default:
				Toast.makeText(this.callback.hostContext, message, 0).show();
				break;
		}
	}

	@Override
	public final void onReportLoaded(String html) {
		try {
			int kind = this.kind;
			final CaseDetailFragment owner = this.callback;
			// getClass on html throws NullPointerException at once when html is null, before any
			// parsing is done.
			html.getClass();
			switch (kind) {
				case 0:
					html = StringUtils.unwrap(html);
					// The unwrapped report is parsed from its UTF-8 bytes with a default DOM
					// builder. A parse failure escapes through the outer catch and rethrow.
					Document parse = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(html.getBytes(Charset.forName("UTF-8"))));
					String str = "";
					Element documentElement = parse.getDocumentElement();
					if (documentElement != null) {
						NodeList list1 = documentElement.getChildNodes();
						int length1 = list1.getLength();
						// The loops walk from the root's children down to a fourth level. At that
						// level only the child at index 2 is appended as it is, and the child at
						// index 3 is wrapped in "(" and ")". If those children hold "A" and "B", a
						// pass adds "A(B)", and several passes join with no separator. The default
						// builder keeps whitespace text nodes, so the XML's indentation counts
						// toward these indices.
						for (int x = 0; x < length1; x++) {
							NodeList list2 = list1.item(x).getChildNodes();
							int length2 = list2.getLength();
							for (int y = 0; y < length2; y++) {
								NodeList list3 = list2.item(y).getChildNodes();
								if (list3.getLength() != 0) {
									int length3 = list3.getLength();
									for (int z = 0; z < length3; z++) {
										NodeList list4 = list3.item(z).getChildNodes();
										int length4 = list4.getLength();
										for (int i = 0; i < length4; i++) {
											Node node = list4.item(i);
											if (i != 2) {
												if (i == 3) {
													str = JsonTokens.builderOf2(str, "(").append(node.getTextContent()).append(")").toString();
												}
											} else {
												str = JsonUtils.builderOf(str).append(node.getTextContent()).toString();
											}
										}
									}
								}
							}
						}
					}
					TextView caseLeaderView = owner.caseLeaderView;
					if (caseLeaderView != null) {
						caseLeaderView.setText(str);
						return;
					} else {
						Checks2.throwUninitializedProperty("tvCaseleadertamp");
						throw null;
					}
				default:
					String html2 = StringUtils.unwrap(html);
					try {
						// lets the checked parser exceptions be caught below
						if (false) {
							throw (ParserConfigurationException) null;
						}
						if (false) {
							throw (SAXException) null;
						}
						if (false) {
							throw (IOException) null;
						}
						String xml = html2;
						// When the report yields no items for the case's state key, the fuel pipe
						// button's background is set to zero saturation and the view is faded to
						// 20% opacity.
						if (StringUtils.parse(xml, owner.caseDetail.state.key).items.size() == 0) {
							ColorMatrix colorMatrix = new ColorMatrix();
							colorMatrix.setSaturation(0.0f);
							ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
							View view = owner.fuelPipeButton;
							if (view != null) {
								view.getBackground().setColorFilter(colorFilter);
							} else {
								Checks2.throwUninitializedProperty("btnFuelPipeInfoList");
								throw null;
							}
							View view2 = owner.fuelPipeButton;
							if (view2 != null) {
								view2.setAlpha(0.2f);
							} else {
								Checks2.throwUninitializedProperty("btnFuelPipeInfoList");
								throw null;
							}
						}
					} catch (ParserConfigurationException | SAXException | IOException e) {
					}
					return;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final void submit(final ArrayList arrayList, final String str, final String str2, final String str3, final boolean bool, String locationCardNumber) {
		final CaseDetailFragment caseDetailFragment = this.callback;
		COM02010101 repository = caseDetailFragment.repository;
		str2.getClass();
		str3.getClass();
		// The text is str, then the first scene label, then str2, or the "無" placeholder when str2
		// is empty. For example, str "X" with an empty str2 and an empty str3 gives "X\n現場情形:無".
		// str3 is added under its own label only when it is non-empty.
		String str5 = str.concat(str2.length() > 0 ? "\n現場情形:".concat(str2) : "\n現場情形:無");
		if (str3.length() > 0) {
			str5 = JsonUtils.concat(str5, "\n現場燃燒及受困狀況:", str3);
		}
		if (bool) {
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str5);
			// The text is split on the "案情描述" label, and the span colours everything before its
			// first occurrence in opaque red (-65536). Flag 34 is SPAN_EXCLUSIVE_INCLUSIVE.
			List originalList = StringUtils5.split(str5, new String[]{"案情描述"});
			String[] strArr = new String[originalList.size()];
			String[] strArr2 = (String[]) originalList.toArray(strArr);
			spannableStringBuilder.setSpan(new ForegroundColorSpan(-65536), 0, strArr2[0].length(), 34);

			TextView textView = caseDetailFragment.remindInfoView;
			if (textView != null) {
				textView.setText(spannableStringBuilder);
			} else {
				Checks2.throwUninitializedProperty("tvRemindInfo");
				throw null;
			}

		} else {
			TextView textView = caseDetailFragment.remindInfoView;
			if (textView != null) {
				textView.setText(str5);
			} else {
				Checks2.throwUninitializedProperty("tvRemindInfo");
				throw null;
			}
		}

		repository.getClass();

		// Both calls use the same request key, with dispatchers of kind 8 and then kind 7, issued
		// in that order.
		repository.call(IFO02010101new.requestKey, new ActionDispatcher4(caseDetailFragment, 8));
		repository.getClass();

		repository.call(IFO02010101new.requestKey, new ActionDispatcher4(caseDetailFragment,7));
	}

	// throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
