/*
 * Inflates or adopts the agenda session details layout and turns it into one object holding its
 * root ConstraintLayout plus 231 typed references to views found beneath that root. Both inflate
 * methods end in bind, and bind is the only code that builds the object: it resolves every id in a
 * fixed alphabetical order and calls the private constructor only after all 231 lookups have
 * succeeded. As a result every public field is non-null once an instance exists. If any id is
 * absent, bind throws a NullPointerException naming that resource, and no partly filled object is
 * ever returned. The fields include ten repeated 14-view groups numbered 1 to 10 in their names
 * and ten 3-view groups numbered the same way, held as separate fields rather than arrays.
 */
package com.cyteren.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyteren.mobile.R;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance.
 * An instance keeps a strong reference to every bound view for as long as the instance itself is
 * reachable. Holding the binding therefore also holds the whole inflated tree, including its three
 * WebViews and its ComposeView. The class stores no other state: no listeners, no adapters and no
 * data, only the view references.
 */
@SuppressWarnings("all")
public final class FragmentAgendaSessionDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. This is the same View object that was passed to bind, cast to
   * ConstraintLayout. It is not a child of that view and not a copy, so layout changes made
   * through getRoot act on the tree the caller inflated or supplied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first id bind checks. ViewBindings.findChildViewById returns null whenever the
   * root is not a ViewGroup. So a root of the wrong kind, such as a bare TextView passed to bind,
   * fails at this lookup and is reported as missing agenda_progress_bar, even though the real
   * cause is the root itself.
   */
  @NonNull
  public final ProgressBar agendaProgressBar;

  /**
   * Like every field, this layout is found by searching from the root, not from any field that
   * might enclose it. The binding neither records nor checks which of the other fields sit inside
   * this layout. A view that is moved to another container keeps binding correctly as long as its
   * id stays somewhere under the root.
   */
  @NonNull
  public final ConstraintLayout agendaSessionChat;

  @NonNull
  public final RelativeLayout agendaSessionChatAddContainer;

  @NonNull
  public final RelativeLayout agendaSessionChatContentArea;

  /**
   * Declared as EditText, so callers read input through getText, which returns the live Editable
   * buffer and not a snapshot; later typing changes what an earlier reference shows. Nothing in
   * this class reads, clears or watches this field.
   */
  @NonNull
  public final EditText agendaSessionChatMessage;

  /**
   * Only the reference is provided. No LayoutManager or adapter is attached anywhere in this
   * class, and a RecyclerView with no LayoutManager lays out no items. Until some caller
   * configures this view, it shows nothing, whatever data exists.
   */
  @NonNull
  public final RecyclerView agendaSessionChatRecyclerView;

  /**
   * The send icon is a plain ImageView. Setting a click listener through View.setOnClickListener
   * also makes it clickable. This class attaches no listener, so until a caller sets one, taps on
   * it do nothing.
   */
  @NonNull
  public final ImageView agendaSessionChatSendMessage;

  @NonNull
  public final ImageView agendaSessionCloseIcon;

  /**
   * A ComposeView places Compose content inside a classic view tree and renders only what is
   * passed to its setContent. This class never calls setContent, so the area stays empty until a
   * caller supplies content. Finding the view here requires only that a view of this type exists
   * under this id.
   */
  @NonNull
  public final ComposeView agendaSessionComposeView;

  @NonNull
  public final TextView agendaSessionContentAddress;

  @NonNull
  public final ConstraintLayout agendaSessionContentContainer;

  @NonNull
  public final TextView agendaSessionContentDate;

  @NonNull
  public final ConstraintLayout agendaSessionContentDetails;

  @NonNull
  public final TextView agendaSessionContentPhone;

  @NonNull
  public final TextView agendaSessionContentTime;

  /**
   * This is one of three separate WebView references, alongside agendaSessionQuizWebview and
   * agendaSessionVideoWv. Each is its own instance with its own WebSettings, history and loaded
   * page. Enabling JavaScript or loading a URL in one has no effect on the other two.
   */
  @NonNull
  public final WebView agendaSessionContentWebview;

  @NonNull
  public final TextView agendaSessionDescriptionTitle;

  @NonNull
  public final RelativeLayout agendaSessionDetails;

  @NonNull
  public final ConstraintLayout agendaSessionHeader;

  @NonNull
  public final ImageView agendaSessionImage;

  @NonNull
  public final ImageView agendaSessionLogo;

  /**
   * A HorizontalScrollView accepts a single direct child and throws IllegalStateException if given
   * a second one. A layout that scrolls several menu entries through it must therefore wrap them
   * in one container. bind checks no such nesting and finds each menu text view on its own from
   * the root.
   */
  @NonNull
  public final HorizontalScrollView agendaSessionMenu;

  /**
   * The five menu entries (chat, details, poll, Q&A and quiz) are plain TextViews, not tabs or
   * buttons. Any selected state, highlight or click handling has to be applied by the caller,
   * because bind attaches none. The ConstraintLayout named MenuHeader is a separate field that
   * sits between them in name order.
   */
  @NonNull
  public final TextView agendaSessionMenuChat;

  @NonNull
  public final TextView agendaSessionMenuDetails;

  @NonNull
  public final ConstraintLayout agendaSessionMenuHeader;

  @NonNull
  public final TextView agendaSessionMenuPoll;

  @NonNull
  public final TextView agendaSessionMenuQa;

  @NonNull
  public final TextView agendaSessionMenuQuiz;

  /**
   * Like HorizontalScrollView, a ScrollView allows only one direct child. bind looks up this
   * ScrollView and the LinearLayout below independently and does not check whether the
   * LinearLayout is that child.
   */
  @NonNull
  public final ScrollView agendaSessionPoll;

  @NonNull
  public final LinearLayout agendaSessionPollContainer;

  /**
   * This is the container of the first of ten numbered groups. Each group n is bound as 14 fields:
   * this ConstraintLayout plus Circle, Percent, ProgressBar, QuestionAction, QuestionDetails,
   * Title, Vote, VoteNo, VoteNoIcon, VoteNoTitle, VoteYes, VoteYesIcon and VoteYesText, which
   * gives 140 fields in all. The number exists only in the field names; nothing maps an index to a
   * group.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion1;

  /**
   * Question 10 comes right after question 1's container because fields, constructor parameters
   * and lookups all follow alphabetical name order. "Question10" sorts before "Question1Circle"
   * because the digit 0 sorts before the letter C. So question 10's whole group falls between
   * question 1's container and question 1's children.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion10;

  @NonNull
  public final ImageView agendaSessionPollQuestion10Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion10Percent;

  /**
   * A ProgressBar's maximum defaults to 100 unless the layout or a caller sets another. With that
   * default, setProgress(37) on a determinate bar fills 37 percent. This class sets neither value.
   * The Percent text view is a separate view, so the bar and the number can disagree unless a
   * caller updates both.
   */
  @NonNull
  public final ProgressBar agendaSessionPollQuestion10ProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion10QuestionAction;

  /**
   * Each group holds two nested ConstraintLayouts, QuestionAction and QuestionDetails, bound as
   * independent fields. Setting one of them to GONE hides every view laid out inside it, whether
   * or not those views are also bound here. The binding itself cannot tell which numbered views
   * live in which of the two.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion10QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion10Title;

  @NonNull
  public final TextView agendaSessionPollQuestion10Vote;

  /**
   * The no and yes choices are RelativeLayout groups, and each group's ImageView and TextView are
   * bound separately. A listener on the RelativeLayout and a listener on its icon are different
   * click targets. Although the labels are named VoteNoTitle and VoteYesText, both are plain
   * TextViews with no other difference in type.
   */
  @NonNull
  public final RelativeLayout agendaSessionPollQuestion10VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion10VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion10VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion10VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion10VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion10VoteYesText;

  /**
   * Question 1's own child views start here, after all of question 10's group, because of the name
   * order described at question 10. These 13 fields match question 10's children one for one in
   * type and suffix.
   */
  @NonNull
  public final ImageView agendaSessionPollQuestion1Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion1Percent;

  @NonNull
  public final ProgressBar agendaSessionPollQuestion1ProgressBar;

  /**
   * Here question 1 is shown with its QuestionAction and QuestionDetails layouts. The same pair
   * recurs in every group, so ten groups hold 20 such nested ConstraintLayouts plus their ten
   * outer containers, for 30 ConstraintLayouts in the numbered poll fields.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion1QuestionAction;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion1QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion1Title;

  @NonNull
  public final TextView agendaSessionPollQuestion1Vote;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion1VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion1VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion1VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion1VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion1VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion1VoteYesText;

  /**
   * This is question 2's container. If it were the only missing view, bind would report
   * agenda_session_poll_question_2 and not one of its children, because each container is checked
   * before the children that share its prefix.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion2;

  @NonNull
  public final ImageView agendaSessionPollQuestion2Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion2Percent;

  @NonNull
  public final ProgressBar agendaSessionPollQuestion2ProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion2QuestionAction;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion2QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion2Title;

  @NonNull
  public final TextView agendaSessionPollQuestion2Vote;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion2VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion2VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion2VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion2VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion2VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion2VoteYesText;

  /**
   * Nothing here maps a question number to its views. Question 3's title can only be reached as
   * agendaSessionPollQuestion3Title, so code that handles a question chosen at run time has to
   * select among the ten fields by name.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion3;

  @NonNull
  public final ImageView agendaSessionPollQuestion3Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion3Percent;

  @NonNull
  public final ProgressBar agendaSessionPollQuestion3ProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion3QuestionAction;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion3QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion3Title;

  @NonNull
  public final TextView agendaSessionPollQuestion3Vote;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion3VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion3VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion3VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion3VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion3VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion3VoteYesText;

  /**
   * This is question 4's group. If a layout lacked both question 4's Vote view and question 5's
   * container, bind would report agenda_session_poll_question_4_vote, because lookups run in the
   * same alphabetical order as these fields and "Question4" sorts before "Question5".
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion4;

  @NonNull
  public final ImageView agendaSessionPollQuestion4Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion4Percent;

  @NonNull
  public final ProgressBar agendaSessionPollQuestion4ProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion4QuestionAction;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion4QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion4Title;

  @NonNull
  public final TextView agendaSessionPollQuestion4Vote;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion4VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion4VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion4VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion4VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion4VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion4VoteYesText;

  /**
   * Question 5's group repeats the same type sequence as the others. Within a group, Title and
   * Vote are adjacent TextViews, so two arguments swapped in the long bind call would still
   * compile and would wire the title field to the vote view. Only the names show such a swap.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion5;

  @NonNull
  public final ImageView agendaSessionPollQuestion5Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion5Percent;

  @NonNull
  public final ProgressBar agendaSessionPollQuestion5ProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion5QuestionAction;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion5QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion5Title;

  @NonNull
  public final TextView agendaSessionPollQuestion5Vote;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion5VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion5VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion5VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion5VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion5VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion5VoteYesText;

  /**
   * Per group the types are 3 ConstraintLayouts, 3 ImageViews, 5 TextViews, 2 RelativeLayouts and
   * 1 ProgressBar, 14 in total. Across ten groups that comes to 30, 30, 50, 20 and 10, the 140
   * numbered poll fields.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion6;

  @NonNull
  public final ImageView agendaSessionPollQuestion6Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion6Percent;

  @NonNull
  public final ProgressBar agendaSessionPollQuestion6ProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion6QuestionAction;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion6QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion6Title;

  @NonNull
  public final TextView agendaSessionPollQuestion6Vote;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion6VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion6VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion6VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion6VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion6VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion6VoteYesText;

  /**
   * The binding holds only references, not poll data. Any title text, percentage or progress a
   * caller sets on question 7's views lives in the views themselves and is gone if the layout is
   * inflated again and rebound.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion7;

  @NonNull
  public final ImageView agendaSessionPollQuestion7Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion7Percent;

  @NonNull
  public final ProgressBar agendaSessionPollQuestion7ProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion7QuestionAction;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion7QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion7Title;

  @NonNull
  public final TextView agendaSessionPollQuestion7Vote;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion7VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion7VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion7VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion7VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion7VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion7VoteYesText;

  /**
   * Question 8's group is looked up as 14 consecutive checks, like every group after question 1.
   * The first check, this container, is number 143 of the 231 that bind performs.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion8;

  @NonNull
  public final ImageView agendaSessionPollQuestion8Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion8Percent;

  @NonNull
  public final ProgressBar agendaSessionPollQuestion8ProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion8QuestionAction;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion8QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion8Title;

  @NonNull
  public final TextView agendaSessionPollQuestion8Vote;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion8VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion8VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion8VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion8VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion8VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion8VoteYesText;

  /**
   * Question 9 is the last single-digit group. Its views are followed in name order by PollTitle
   * and PollVotedMessage, because the letters T and V sort after the digits that every numbered
   * name carries at that position.
   */
  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion9;

  @NonNull
  public final ImageView agendaSessionPollQuestion9Circle;

  @NonNull
  public final TextView agendaSessionPollQuestion9Percent;

  @NonNull
  public final ProgressBar agendaSessionPollQuestion9ProgressBar;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion9QuestionAction;

  @NonNull
  public final ConstraintLayout agendaSessionPollQuestion9QuestionDetails;

  @NonNull
  public final TextView agendaSessionPollQuestion9Title;

  @NonNull
  public final TextView agendaSessionPollQuestion9Vote;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion9VoteNo;

  @NonNull
  public final ImageView agendaSessionPollQuestion9VoteNoIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion9VoteNoTitle;

  @NonNull
  public final RelativeLayout agendaSessionPollQuestion9VoteYes;

  @NonNull
  public final ImageView agendaSessionPollQuestion9VoteYesIcon;

  @NonNull
  public final TextView agendaSessionPollQuestion9VoteYesText;

  /**
   * These two TextViews belong to no numbered group. They are bound like any other field, and a
   * missing one is reported only after all 140 numbered poll lookups have passed.
   */
  @NonNull
  public final TextView agendaSessionPollTitle;

  @NonNull
  public final TextView agendaSessionPollVotedMessage;

  @NonNull
  public final ImageView agendaSessionProfileIcon;

  /**
   * This card is a MaterialCardView from the Material Components library. MaterialCardView extends
   * CardView, which extends FrameLayout. The binding finds the card and the profile icon above
   * separately and does not check that the icon sits inside the card.
   */
  @NonNull
  public final MaterialCardView agendaSessionProfileIconCard;

  /**
   * This ConstraintLayout is separate from agendaProgressBar: two fields, two lookups and two ids.
   * Showing or hiding one leaves the other alone unless one contains the other in the layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout agendaSessionProgressBarArea;

  /**
   * The Q&A views match the chat views type for type: a ConstraintLayout, two RelativeLayouts, an
   * EditText, a RecyclerView and an ImageView. Because each pair has the same type, swapping a
   * chat argument with its Q&A twin in the bind call compiles and silently points each field at
   * the other area's view.
   */
  @NonNull
  public final ConstraintLayout agendaSessionQa;

  @NonNull
  public final RelativeLayout agendaSessionQaAddContainer;

  @NonNull
  public final RelativeLayout agendaSessionQaContentArea;

  @NonNull
  public final EditText agendaSessionQaMessage;

  @NonNull
  public final RecyclerView agendaSessionQaRecyclerView;

  @NonNull
  public final ImageView agendaSessionQaSendMessage;

  /**
   * This is the second ScrollView, and it has the same one-direct-child rule as the poll
   * ScrollView. The LinearLayout named QuizContainer is bound on its own further down, and bind
   * does not check how the two relate.
   */
  @NonNull
  public final ScrollView agendaSessionQuiz;

  /**
   * This is the first of ten answer groups, each made of a ConstraintLayout, a number TextView and
   * a CheckBox named Title, 30 fields in all. They follow the poll groups' name order: answer 1's
   * container, then all of answer 10, then answer 1's number and CheckBox, then answers 2 to 9.
   */
  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer1;

  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer10;

  @NonNull
  public final TextView agendaSessionQuizAnswer10Number;

  /**
   * Though named Title, each answer's label is a CheckBox, so it carries both text and a checked
   * state. isChecked reads the selection and setChecked changes it. No RadioGroup or other
   * grouping is applied here, so any number of the ten boxes can be checked at once unless a
   * caller limits that.
   */
  @NonNull
  public final CheckBox agendaSessionQuizAnswer10Title;

  @NonNull
  public final TextView agendaSessionQuizAnswer1Number;

  @NonNull
  public final CheckBox agendaSessionQuizAnswer1Title;

  /**
   * Answer 2 starts the regular part of the answer lookups. Each of answers 2 to 9 is checked as
   * its container, then its number, then its CheckBox, because in name order "Answer2" sorts
   * before "Answer2Number", which sorts before "Answer2Title".
   */
  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer2;

  @NonNull
  public final TextView agendaSessionQuizAnswer2Number;

  @NonNull
  public final CheckBox agendaSessionQuizAnswer2Title;

  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer3;

  @NonNull
  public final TextView agendaSessionQuizAnswer3Number;

  @NonNull
  public final CheckBox agendaSessionQuizAnswer3Title;

  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer4;

  @NonNull
  public final TextView agendaSessionQuizAnswer4Number;

  @NonNull
  public final CheckBox agendaSessionQuizAnswer4Title;

  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer5;

  @NonNull
  public final TextView agendaSessionQuizAnswer5Number;

  @NonNull
  public final CheckBox agendaSessionQuizAnswer5Title;

  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer6;

  @NonNull
  public final TextView agendaSessionQuizAnswer6Number;

  @NonNull
  public final CheckBox agendaSessionQuizAnswer6Title;

  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer7;

  @NonNull
  public final TextView agendaSessionQuizAnswer7Number;

  @NonNull
  public final CheckBox agendaSessionQuizAnswer7Title;

  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer8;

  @NonNull
  public final TextView agendaSessionQuizAnswer8Number;

  @NonNull
  public final CheckBox agendaSessionQuizAnswer8Title;

  @NonNull
  public final ConstraintLayout agendaSessionQuizAnswer9;

  @NonNull
  public final TextView agendaSessionQuizAnswer9Number;

  @NonNull
  public final CheckBox agendaSessionQuizAnswer9Title;

  @NonNull
  public final LinearLayout agendaSessionQuizContainer;

  /**
   * This text view holds a message slot that bind only locates. Any text or visibility it gets
   * comes from the caller.
   */
  @NonNull
  public final TextView agendaSessionQuizIncorrectAnswersMessage;

  /**
   * The question number and its opening and closing parentheses are three separate TextViews, so
   * the number text appears between whatever the two parenthesis views hold. In lookup and field
   * order, the close view comes before the open one, because "Close" sorts before "Open".
   */
  @NonNull
  public final TextView agendaSessionQuizQuestionNumber;

  @NonNull
  public final TextView agendaSessionQuizQuestionNumberCloseParentheses;

  @NonNull
  public final TextView agendaSessionQuizQuestionNumberOpenParentheses;

  @NonNull
  public final TextView agendaSessionQuizQuestionTitle;

  /**
   * The suffix Cl is used as it stands. This is a ConstraintLayout bound independently of the
   * question title TextView just above it, with no nesting check.
   */
  @NonNull
  public final ConstraintLayout agendaSessionQuizQuestionTitleCl;

  /**
   * The submit control is a TextView, not a Button. View.setOnClickListener also marks it
   * clickable, so once a caller sets a listener it responds to taps like a button. This class sets
   * none.
   */
  @NonNull
  public final TextView agendaSessionQuizSubmitAnswer;

  @NonNull
  public final TextView agendaSessionQuizVotedMessage;

  /**
   * This is the second of the three independent WebViews. Its settings and loaded content are
   * separate from agendaSessionContentWebview and agendaSessionVideoWv.
   */
  @NonNull
  public final WebView agendaSessionQuizWebview;

  @NonNull
  public final ConstraintLayout agendaSessionReactions;

  @NonNull
  public final ConstraintLayout agendaSessionSpeakers;

  /**
   * This is the third RecyclerView, after chat and Q&A, with the same condition: no LayoutManager
   * or adapter is set here, so it lays out nothing until a caller configures it. Its
   * RelativeLayout container is a separate field, not derived from this one.
   */
  @NonNull
  public final RecyclerView agendaSessionSpeakersRecyclerView;

  @NonNull
  public final RelativeLayout agendaSessionSpeakersRecyclerViewContainer;

  @NonNull
  public final TextView agendaSessionSpeakersTitle;

  @NonNull
  public final TextView agendaSessionTitle;

  /**
   * This is the third independent WebView. Like the other two, it is only located here; nothing in
   * this class loads a page into it or changes its settings.
   */
  @NonNull
  public final WebView agendaSessionVideoWv;

  /**
   * The last two fields do not share the agendaSession prefix, so they sort after every
   * agendaSession name and are looked up last. If a layout lacked only these two, bind would
   * report session_restriction, because "session" sorts before "speakers".
   */
  @NonNull
  public final ConstraintLayout sessionRestriction;

  @NonNull
  public final TextView speakersRestrictionDescription;

  /**
   * The constructor is private, so bind is the only caller. It takes the root plus 231 views and
   * only stores them; every check happens in bind before this runs. Many parameters share a type,
   * TextView above all, so an argument placed in the wrong position still compiles and binds a
   * field to the wrong view. The call in bind lists the arguments in exactly this order.
   */
  private FragmentAgendaSessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar agendaProgressBar, @NonNull ConstraintLayout agendaSessionChat,
      @NonNull RelativeLayout agendaSessionChatAddContainer,
      @NonNull RelativeLayout agendaSessionChatContentArea,
      @NonNull EditText agendaSessionChatMessage, @NonNull RecyclerView agendaSessionChatRecyclerView,
      @NonNull ImageView agendaSessionChatSendMessage, @NonNull ImageView agendaSessionCloseIcon,
      @NonNull ComposeView agendaSessionComposeView, @NonNull TextView agendaSessionContentAddress,
      @NonNull ConstraintLayout agendaSessionContentContainer,
      @NonNull TextView agendaSessionContentDate,
      @NonNull ConstraintLayout agendaSessionContentDetails,
      @NonNull TextView agendaSessionContentPhone, @NonNull TextView agendaSessionContentTime,
      @NonNull WebView agendaSessionContentWebview,
      @NonNull TextView agendaSessionDescriptionTitle,
      @NonNull RelativeLayout agendaSessionDetails,
      @NonNull ConstraintLayout agendaSessionHeader, @NonNull ImageView agendaSessionImage,
      @NonNull ImageView agendaSessionLogo, @NonNull HorizontalScrollView agendaSessionMenu,
      @NonNull TextView agendaSessionMenuChat, @NonNull TextView agendaSessionMenuDetails,
      @NonNull ConstraintLayout agendaSessionMenuHeader,
      @NonNull TextView agendaSessionMenuPoll, @NonNull TextView agendaSessionMenuQa,
      @NonNull TextView agendaSessionMenuQuiz, @NonNull ScrollView agendaSessionPoll,
      @NonNull LinearLayout agendaSessionPollContainer,
      @NonNull ConstraintLayout agendaSessionPollQuestion1,
      @NonNull ConstraintLayout agendaSessionPollQuestion10,
      @NonNull ImageView agendaSessionPollQuestion10Circle,
      @NonNull TextView agendaSessionPollQuestion10Percent,
      @NonNull ProgressBar agendaSessionPollQuestion10ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion10QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion10QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion10Title,
      @NonNull TextView agendaSessionPollQuestion10Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion10VoteNo,
      @NonNull ImageView agendaSessionPollQuestion10VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion10VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion10VoteYes,
      @NonNull ImageView agendaSessionPollQuestion10VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion10VoteYesText,
      @NonNull ImageView agendaSessionPollQuestion1Circle,
      @NonNull TextView agendaSessionPollQuestion1Percent,
      @NonNull ProgressBar agendaSessionPollQuestion1ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion1QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion1QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion1Title,
      @NonNull TextView agendaSessionPollQuestion1Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion1VoteNo,
      @NonNull ImageView agendaSessionPollQuestion1VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion1VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion1VoteYes,
      @NonNull ImageView agendaSessionPollQuestion1VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion1VoteYesText,
      @NonNull ConstraintLayout agendaSessionPollQuestion2,
      @NonNull ImageView agendaSessionPollQuestion2Circle,
      @NonNull TextView agendaSessionPollQuestion2Percent,
      @NonNull ProgressBar agendaSessionPollQuestion2ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion2QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion2QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion2Title,
      @NonNull TextView agendaSessionPollQuestion2Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion2VoteNo,
      @NonNull ImageView agendaSessionPollQuestion2VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion2VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion2VoteYes,
      @NonNull ImageView agendaSessionPollQuestion2VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion2VoteYesText,
      @NonNull ConstraintLayout agendaSessionPollQuestion3,
      @NonNull ImageView agendaSessionPollQuestion3Circle,
      @NonNull TextView agendaSessionPollQuestion3Percent,
      @NonNull ProgressBar agendaSessionPollQuestion3ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion3QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion3QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion3Title,
      @NonNull TextView agendaSessionPollQuestion3Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion3VoteNo,
      @NonNull ImageView agendaSessionPollQuestion3VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion3VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion3VoteYes,
      @NonNull ImageView agendaSessionPollQuestion3VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion3VoteYesText,
      @NonNull ConstraintLayout agendaSessionPollQuestion4,
      @NonNull ImageView agendaSessionPollQuestion4Circle,
      @NonNull TextView agendaSessionPollQuestion4Percent,
      @NonNull ProgressBar agendaSessionPollQuestion4ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion4QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion4QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion4Title,
      @NonNull TextView agendaSessionPollQuestion4Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion4VoteNo,
      @NonNull ImageView agendaSessionPollQuestion4VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion4VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion4VoteYes,
      @NonNull ImageView agendaSessionPollQuestion4VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion4VoteYesText,
      @NonNull ConstraintLayout agendaSessionPollQuestion5,
      @NonNull ImageView agendaSessionPollQuestion5Circle,
      @NonNull TextView agendaSessionPollQuestion5Percent,
      @NonNull ProgressBar agendaSessionPollQuestion5ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion5QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion5QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion5Title,
      @NonNull TextView agendaSessionPollQuestion5Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion5VoteNo,
      @NonNull ImageView agendaSessionPollQuestion5VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion5VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion5VoteYes,
      @NonNull ImageView agendaSessionPollQuestion5VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion5VoteYesText,
      @NonNull ConstraintLayout agendaSessionPollQuestion6,
      @NonNull ImageView agendaSessionPollQuestion6Circle,
      @NonNull TextView agendaSessionPollQuestion6Percent,
      @NonNull ProgressBar agendaSessionPollQuestion6ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion6QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion6QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion6Title,
      @NonNull TextView agendaSessionPollQuestion6Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion6VoteNo,
      @NonNull ImageView agendaSessionPollQuestion6VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion6VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion6VoteYes,
      @NonNull ImageView agendaSessionPollQuestion6VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion6VoteYesText,
      @NonNull ConstraintLayout agendaSessionPollQuestion7,
      @NonNull ImageView agendaSessionPollQuestion7Circle,
      @NonNull TextView agendaSessionPollQuestion7Percent,
      @NonNull ProgressBar agendaSessionPollQuestion7ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion7QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion7QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion7Title,
      @NonNull TextView agendaSessionPollQuestion7Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion7VoteNo,
      @NonNull ImageView agendaSessionPollQuestion7VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion7VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion7VoteYes,
      @NonNull ImageView agendaSessionPollQuestion7VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion7VoteYesText,
      @NonNull ConstraintLayout agendaSessionPollQuestion8,
      @NonNull ImageView agendaSessionPollQuestion8Circle,
      @NonNull TextView agendaSessionPollQuestion8Percent,
      @NonNull ProgressBar agendaSessionPollQuestion8ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion8QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion8QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion8Title,
      @NonNull TextView agendaSessionPollQuestion8Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion8VoteNo,
      @NonNull ImageView agendaSessionPollQuestion8VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion8VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion8VoteYes,
      @NonNull ImageView agendaSessionPollQuestion8VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion8VoteYesText,
      @NonNull ConstraintLayout agendaSessionPollQuestion9,
      @NonNull ImageView agendaSessionPollQuestion9Circle,
      @NonNull TextView agendaSessionPollQuestion9Percent,
      @NonNull ProgressBar agendaSessionPollQuestion9ProgressBar,
      @NonNull ConstraintLayout agendaSessionPollQuestion9QuestionAction,
      @NonNull ConstraintLayout agendaSessionPollQuestion9QuestionDetails,
      @NonNull TextView agendaSessionPollQuestion9Title,
      @NonNull TextView agendaSessionPollQuestion9Vote,
      @NonNull RelativeLayout agendaSessionPollQuestion9VoteNo,
      @NonNull ImageView agendaSessionPollQuestion9VoteNoIcon,
      @NonNull TextView agendaSessionPollQuestion9VoteNoTitle,
      @NonNull RelativeLayout agendaSessionPollQuestion9VoteYes,
      @NonNull ImageView agendaSessionPollQuestion9VoteYesIcon,
      @NonNull TextView agendaSessionPollQuestion9VoteYesText,
      @NonNull TextView agendaSessionPollTitle, @NonNull TextView agendaSessionPollVotedMessage,
      @NonNull ImageView agendaSessionProfileIcon,
      @NonNull MaterialCardView agendaSessionProfileIconCard,
      @NonNull ConstraintLayout agendaSessionProgressBarArea,
      @NonNull ConstraintLayout agendaSessionQa,
      @NonNull RelativeLayout agendaSessionQaAddContainer,
      @NonNull RelativeLayout agendaSessionQaContentArea, @NonNull EditText agendaSessionQaMessage,
      @NonNull RecyclerView agendaSessionQaRecyclerView,
      @NonNull ImageView agendaSessionQaSendMessage, @NonNull ScrollView agendaSessionQuiz,
      @NonNull ConstraintLayout agendaSessionQuizAnswer1,
      @NonNull ConstraintLayout agendaSessionQuizAnswer10,
      @NonNull TextView agendaSessionQuizAnswer10Number,
      @NonNull CheckBox agendaSessionQuizAnswer10Title,
      @NonNull TextView agendaSessionQuizAnswer1Number,
      @NonNull CheckBox agendaSessionQuizAnswer1Title,
      @NonNull ConstraintLayout agendaSessionQuizAnswer2,
      @NonNull TextView agendaSessionQuizAnswer2Number,
      @NonNull CheckBox agendaSessionQuizAnswer2Title,
      @NonNull ConstraintLayout agendaSessionQuizAnswer3,
      @NonNull TextView agendaSessionQuizAnswer3Number,
      @NonNull CheckBox agendaSessionQuizAnswer3Title,
      @NonNull ConstraintLayout agendaSessionQuizAnswer4,
      @NonNull TextView agendaSessionQuizAnswer4Number,
      @NonNull CheckBox agendaSessionQuizAnswer4Title,
      @NonNull ConstraintLayout agendaSessionQuizAnswer5,
      @NonNull TextView agendaSessionQuizAnswer5Number,
      @NonNull CheckBox agendaSessionQuizAnswer5Title,
      @NonNull ConstraintLayout agendaSessionQuizAnswer6,
      @NonNull TextView agendaSessionQuizAnswer6Number,
      @NonNull CheckBox agendaSessionQuizAnswer6Title,
      @NonNull ConstraintLayout agendaSessionQuizAnswer7,
      @NonNull TextView agendaSessionQuizAnswer7Number,
      @NonNull CheckBox agendaSessionQuizAnswer7Title,
      @NonNull ConstraintLayout agendaSessionQuizAnswer8,
      @NonNull TextView agendaSessionQuizAnswer8Number,
      @NonNull CheckBox agendaSessionQuizAnswer8Title,
      @NonNull ConstraintLayout agendaSessionQuizAnswer9,
      @NonNull TextView agendaSessionQuizAnswer9Number,
      @NonNull CheckBox agendaSessionQuizAnswer9Title,
      @NonNull LinearLayout agendaSessionQuizContainer,
      @NonNull TextView agendaSessionQuizIncorrectAnswersMessage,
      @NonNull TextView agendaSessionQuizQuestionNumber,
      @NonNull TextView agendaSessionQuizQuestionNumberCloseParentheses,
      @NonNull TextView agendaSessionQuizQuestionNumberOpenParentheses,
      @NonNull TextView agendaSessionQuizQuestionTitle,
      @NonNull ConstraintLayout agendaSessionQuizQuestionTitleCl,
      @NonNull TextView agendaSessionQuizSubmitAnswer,
      @NonNull TextView agendaSessionQuizVotedMessage, @NonNull WebView agendaSessionQuizWebview,
      @NonNull ConstraintLayout agendaSessionReactions,
      @NonNull ConstraintLayout agendaSessionSpeakers,
      @NonNull RecyclerView agendaSessionSpeakersRecyclerView,
      @NonNull RelativeLayout agendaSessionSpeakersRecyclerViewContainer,
      @NonNull TextView agendaSessionSpeakersTitle, @NonNull TextView agendaSessionTitle,
      @NonNull WebView agendaSessionVideoWv, @NonNull ConstraintLayout sessionRestriction,
      @NonNull TextView speakersRestrictionDescription) {
    // Each parameter is copied into the field of the same name, in parameter order, and no value
    // is derived. A field therefore always refers to exactly the View that bind found for its id,
    // and since every field is final, no reference changes after construction.
    this.rootView = rootView;
    this.agendaProgressBar = agendaProgressBar;
    this.agendaSessionChat = agendaSessionChat;
    this.agendaSessionChatAddContainer = agendaSessionChatAddContainer;
    this.agendaSessionChatContentArea = agendaSessionChatContentArea;
    this.agendaSessionChatMessage = agendaSessionChatMessage;
    this.agendaSessionChatRecyclerView = agendaSessionChatRecyclerView;
    this.agendaSessionChatSendMessage = agendaSessionChatSendMessage;
    this.agendaSessionCloseIcon = agendaSessionCloseIcon;
    this.agendaSessionComposeView = agendaSessionComposeView;
    this.agendaSessionContentAddress = agendaSessionContentAddress;
    this.agendaSessionContentContainer = agendaSessionContentContainer;
    this.agendaSessionContentDate = agendaSessionContentDate;
    this.agendaSessionContentDetails = agendaSessionContentDetails;
    this.agendaSessionContentPhone = agendaSessionContentPhone;
    this.agendaSessionContentTime = agendaSessionContentTime;
    this.agendaSessionContentWebview = agendaSessionContentWebview;
    this.agendaSessionDescriptionTitle = agendaSessionDescriptionTitle;
    this.agendaSessionDetails = agendaSessionDetails;
    this.agendaSessionHeader = agendaSessionHeader;
    this.agendaSessionImage = agendaSessionImage;
    this.agendaSessionLogo = agendaSessionLogo;
    this.agendaSessionMenu = agendaSessionMenu;
    this.agendaSessionMenuChat = agendaSessionMenuChat;
    this.agendaSessionMenuDetails = agendaSessionMenuDetails;
    this.agendaSessionMenuHeader = agendaSessionMenuHeader;
    this.agendaSessionMenuPoll = agendaSessionMenuPoll;
    this.agendaSessionMenuQa = agendaSessionMenuQa;
    this.agendaSessionMenuQuiz = agendaSessionMenuQuiz;
    this.agendaSessionPoll = agendaSessionPoll;
    this.agendaSessionPollContainer = agendaSessionPollContainer;
    this.agendaSessionPollQuestion1 = agendaSessionPollQuestion1;
    // Question 10's fields are assigned right after question 1's container, matching the
    // alphabetical order of the declarations. That order has no effect on behaviour here; it only
    // keeps the assignments, parameters and lookups in one order.
    this.agendaSessionPollQuestion10 = agendaSessionPollQuestion10;
    this.agendaSessionPollQuestion10Circle = agendaSessionPollQuestion10Circle;
    this.agendaSessionPollQuestion10Percent = agendaSessionPollQuestion10Percent;
    this.agendaSessionPollQuestion10ProgressBar = agendaSessionPollQuestion10ProgressBar;
    this.agendaSessionPollQuestion10QuestionAction = agendaSessionPollQuestion10QuestionAction;
    this.agendaSessionPollQuestion10QuestionDetails = agendaSessionPollQuestion10QuestionDetails;
    this.agendaSessionPollQuestion10Title = agendaSessionPollQuestion10Title;
    this.agendaSessionPollQuestion10Vote = agendaSessionPollQuestion10Vote;
    this.agendaSessionPollQuestion10VoteNo = agendaSessionPollQuestion10VoteNo;
    this.agendaSessionPollQuestion10VoteNoIcon = agendaSessionPollQuestion10VoteNoIcon;
    this.agendaSessionPollQuestion10VoteNoTitle = agendaSessionPollQuestion10VoteNoTitle;
    this.agendaSessionPollQuestion10VoteYes = agendaSessionPollQuestion10VoteYes;
    this.agendaSessionPollQuestion10VoteYesIcon = agendaSessionPollQuestion10VoteYesIcon;
    this.agendaSessionPollQuestion10VoteYesText = agendaSessionPollQuestion10VoteYesText;
    this.agendaSessionPollQuestion1Circle = agendaSessionPollQuestion1Circle;
    this.agendaSessionPollQuestion1Percent = agendaSessionPollQuestion1Percent;
    this.agendaSessionPollQuestion1ProgressBar = agendaSessionPollQuestion1ProgressBar;
    this.agendaSessionPollQuestion1QuestionAction = agendaSessionPollQuestion1QuestionAction;
    this.agendaSessionPollQuestion1QuestionDetails = agendaSessionPollQuestion1QuestionDetails;
    this.agendaSessionPollQuestion1Title = agendaSessionPollQuestion1Title;
    this.agendaSessionPollQuestion1Vote = agendaSessionPollQuestion1Vote;
    this.agendaSessionPollQuestion1VoteNo = agendaSessionPollQuestion1VoteNo;
    this.agendaSessionPollQuestion1VoteNoIcon = agendaSessionPollQuestion1VoteNoIcon;
    this.agendaSessionPollQuestion1VoteNoTitle = agendaSessionPollQuestion1VoteNoTitle;
    this.agendaSessionPollQuestion1VoteYes = agendaSessionPollQuestion1VoteYes;
    this.agendaSessionPollQuestion1VoteYesIcon = agendaSessionPollQuestion1VoteYesIcon;
    this.agendaSessionPollQuestion1VoteYesText = agendaSessionPollQuestion1VoteYesText;
    this.agendaSessionPollQuestion2 = agendaSessionPollQuestion2;
    this.agendaSessionPollQuestion2Circle = agendaSessionPollQuestion2Circle;
    this.agendaSessionPollQuestion2Percent = agendaSessionPollQuestion2Percent;
    this.agendaSessionPollQuestion2ProgressBar = agendaSessionPollQuestion2ProgressBar;
    this.agendaSessionPollQuestion2QuestionAction = agendaSessionPollQuestion2QuestionAction;
    this.agendaSessionPollQuestion2QuestionDetails = agendaSessionPollQuestion2QuestionDetails;
    this.agendaSessionPollQuestion2Title = agendaSessionPollQuestion2Title;
    this.agendaSessionPollQuestion2Vote = agendaSessionPollQuestion2Vote;
    this.agendaSessionPollQuestion2VoteNo = agendaSessionPollQuestion2VoteNo;
    this.agendaSessionPollQuestion2VoteNoIcon = agendaSessionPollQuestion2VoteNoIcon;
    this.agendaSessionPollQuestion2VoteNoTitle = agendaSessionPollQuestion2VoteNoTitle;
    this.agendaSessionPollQuestion2VoteYes = agendaSessionPollQuestion2VoteYes;
    this.agendaSessionPollQuestion2VoteYesIcon = agendaSessionPollQuestion2VoteYesIcon;
    this.agendaSessionPollQuestion2VoteYesText = agendaSessionPollQuestion2VoteYesText;
    this.agendaSessionPollQuestion3 = agendaSessionPollQuestion3;
    this.agendaSessionPollQuestion3Circle = agendaSessionPollQuestion3Circle;
    this.agendaSessionPollQuestion3Percent = agendaSessionPollQuestion3Percent;
    this.agendaSessionPollQuestion3ProgressBar = agendaSessionPollQuestion3ProgressBar;
    this.agendaSessionPollQuestion3QuestionAction = agendaSessionPollQuestion3QuestionAction;
    this.agendaSessionPollQuestion3QuestionDetails = agendaSessionPollQuestion3QuestionDetails;
    this.agendaSessionPollQuestion3Title = agendaSessionPollQuestion3Title;
    this.agendaSessionPollQuestion3Vote = agendaSessionPollQuestion3Vote;
    this.agendaSessionPollQuestion3VoteNo = agendaSessionPollQuestion3VoteNo;
    this.agendaSessionPollQuestion3VoteNoIcon = agendaSessionPollQuestion3VoteNoIcon;
    this.agendaSessionPollQuestion3VoteNoTitle = agendaSessionPollQuestion3VoteNoTitle;
    this.agendaSessionPollQuestion3VoteYes = agendaSessionPollQuestion3VoteYes;
    this.agendaSessionPollQuestion3VoteYesIcon = agendaSessionPollQuestion3VoteYesIcon;
    this.agendaSessionPollQuestion3VoteYesText = agendaSessionPollQuestion3VoteYesText;
    this.agendaSessionPollQuestion4 = agendaSessionPollQuestion4;
    this.agendaSessionPollQuestion4Circle = agendaSessionPollQuestion4Circle;
    this.agendaSessionPollQuestion4Percent = agendaSessionPollQuestion4Percent;
    this.agendaSessionPollQuestion4ProgressBar = agendaSessionPollQuestion4ProgressBar;
    this.agendaSessionPollQuestion4QuestionAction = agendaSessionPollQuestion4QuestionAction;
    this.agendaSessionPollQuestion4QuestionDetails = agendaSessionPollQuestion4QuestionDetails;
    this.agendaSessionPollQuestion4Title = agendaSessionPollQuestion4Title;
    this.agendaSessionPollQuestion4Vote = agendaSessionPollQuestion4Vote;
    this.agendaSessionPollQuestion4VoteNo = agendaSessionPollQuestion4VoteNo;
    this.agendaSessionPollQuestion4VoteNoIcon = agendaSessionPollQuestion4VoteNoIcon;
    this.agendaSessionPollQuestion4VoteNoTitle = agendaSessionPollQuestion4VoteNoTitle;
    this.agendaSessionPollQuestion4VoteYes = agendaSessionPollQuestion4VoteYes;
    this.agendaSessionPollQuestion4VoteYesIcon = agendaSessionPollQuestion4VoteYesIcon;
    this.agendaSessionPollQuestion4VoteYesText = agendaSessionPollQuestion4VoteYesText;
    this.agendaSessionPollQuestion5 = agendaSessionPollQuestion5;
    this.agendaSessionPollQuestion5Circle = agendaSessionPollQuestion5Circle;
    this.agendaSessionPollQuestion5Percent = agendaSessionPollQuestion5Percent;
    this.agendaSessionPollQuestion5ProgressBar = agendaSessionPollQuestion5ProgressBar;
    this.agendaSessionPollQuestion5QuestionAction = agendaSessionPollQuestion5QuestionAction;
    this.agendaSessionPollQuestion5QuestionDetails = agendaSessionPollQuestion5QuestionDetails;
    this.agendaSessionPollQuestion5Title = agendaSessionPollQuestion5Title;
    this.agendaSessionPollQuestion5Vote = agendaSessionPollQuestion5Vote;
    this.agendaSessionPollQuestion5VoteNo = agendaSessionPollQuestion5VoteNo;
    this.agendaSessionPollQuestion5VoteNoIcon = agendaSessionPollQuestion5VoteNoIcon;
    this.agendaSessionPollQuestion5VoteNoTitle = agendaSessionPollQuestion5VoteNoTitle;
    this.agendaSessionPollQuestion5VoteYes = agendaSessionPollQuestion5VoteYes;
    this.agendaSessionPollQuestion5VoteYesIcon = agendaSessionPollQuestion5VoteYesIcon;
    this.agendaSessionPollQuestion5VoteYesText = agendaSessionPollQuestion5VoteYesText;
    this.agendaSessionPollQuestion6 = agendaSessionPollQuestion6;
    this.agendaSessionPollQuestion6Circle = agendaSessionPollQuestion6Circle;
    this.agendaSessionPollQuestion6Percent = agendaSessionPollQuestion6Percent;
    this.agendaSessionPollQuestion6ProgressBar = agendaSessionPollQuestion6ProgressBar;
    this.agendaSessionPollQuestion6QuestionAction = agendaSessionPollQuestion6QuestionAction;
    this.agendaSessionPollQuestion6QuestionDetails = agendaSessionPollQuestion6QuestionDetails;
    this.agendaSessionPollQuestion6Title = agendaSessionPollQuestion6Title;
    this.agendaSessionPollQuestion6Vote = agendaSessionPollQuestion6Vote;
    this.agendaSessionPollQuestion6VoteNo = agendaSessionPollQuestion6VoteNo;
    this.agendaSessionPollQuestion6VoteNoIcon = agendaSessionPollQuestion6VoteNoIcon;
    this.agendaSessionPollQuestion6VoteNoTitle = agendaSessionPollQuestion6VoteNoTitle;
    this.agendaSessionPollQuestion6VoteYes = agendaSessionPollQuestion6VoteYes;
    this.agendaSessionPollQuestion6VoteYesIcon = agendaSessionPollQuestion6VoteYesIcon;
    this.agendaSessionPollQuestion6VoteYesText = agendaSessionPollQuestion6VoteYesText;
    this.agendaSessionPollQuestion7 = agendaSessionPollQuestion7;
    this.agendaSessionPollQuestion7Circle = agendaSessionPollQuestion7Circle;
    this.agendaSessionPollQuestion7Percent = agendaSessionPollQuestion7Percent;
    this.agendaSessionPollQuestion7ProgressBar = agendaSessionPollQuestion7ProgressBar;
    this.agendaSessionPollQuestion7QuestionAction = agendaSessionPollQuestion7QuestionAction;
    this.agendaSessionPollQuestion7QuestionDetails = agendaSessionPollQuestion7QuestionDetails;
    this.agendaSessionPollQuestion7Title = agendaSessionPollQuestion7Title;
    this.agendaSessionPollQuestion7Vote = agendaSessionPollQuestion7Vote;
    this.agendaSessionPollQuestion7VoteNo = agendaSessionPollQuestion7VoteNo;
    this.agendaSessionPollQuestion7VoteNoIcon = agendaSessionPollQuestion7VoteNoIcon;
    this.agendaSessionPollQuestion7VoteNoTitle = agendaSessionPollQuestion7VoteNoTitle;
    this.agendaSessionPollQuestion7VoteYes = agendaSessionPollQuestion7VoteYes;
    this.agendaSessionPollQuestion7VoteYesIcon = agendaSessionPollQuestion7VoteYesIcon;
    this.agendaSessionPollQuestion7VoteYesText = agendaSessionPollQuestion7VoteYesText;
    this.agendaSessionPollQuestion8 = agendaSessionPollQuestion8;
    this.agendaSessionPollQuestion8Circle = agendaSessionPollQuestion8Circle;
    this.agendaSessionPollQuestion8Percent = agendaSessionPollQuestion8Percent;
    this.agendaSessionPollQuestion8ProgressBar = agendaSessionPollQuestion8ProgressBar;
    this.agendaSessionPollQuestion8QuestionAction = agendaSessionPollQuestion8QuestionAction;
    this.agendaSessionPollQuestion8QuestionDetails = agendaSessionPollQuestion8QuestionDetails;
    this.agendaSessionPollQuestion8Title = agendaSessionPollQuestion8Title;
    this.agendaSessionPollQuestion8Vote = agendaSessionPollQuestion8Vote;
    this.agendaSessionPollQuestion8VoteNo = agendaSessionPollQuestion8VoteNo;
    this.agendaSessionPollQuestion8VoteNoIcon = agendaSessionPollQuestion8VoteNoIcon;
    this.agendaSessionPollQuestion8VoteNoTitle = agendaSessionPollQuestion8VoteNoTitle;
    this.agendaSessionPollQuestion8VoteYes = agendaSessionPollQuestion8VoteYes;
    this.agendaSessionPollQuestion8VoteYesIcon = agendaSessionPollQuestion8VoteYesIcon;
    this.agendaSessionPollQuestion8VoteYesText = agendaSessionPollQuestion8VoteYesText;
    this.agendaSessionPollQuestion9 = agendaSessionPollQuestion9;
    this.agendaSessionPollQuestion9Circle = agendaSessionPollQuestion9Circle;
    this.agendaSessionPollQuestion9Percent = agendaSessionPollQuestion9Percent;
    this.agendaSessionPollQuestion9ProgressBar = agendaSessionPollQuestion9ProgressBar;
    this.agendaSessionPollQuestion9QuestionAction = agendaSessionPollQuestion9QuestionAction;
    this.agendaSessionPollQuestion9QuestionDetails = agendaSessionPollQuestion9QuestionDetails;
    this.agendaSessionPollQuestion9Title = agendaSessionPollQuestion9Title;
    this.agendaSessionPollQuestion9Vote = agendaSessionPollQuestion9Vote;
    this.agendaSessionPollQuestion9VoteNo = agendaSessionPollQuestion9VoteNo;
    this.agendaSessionPollQuestion9VoteNoIcon = agendaSessionPollQuestion9VoteNoIcon;
    this.agendaSessionPollQuestion9VoteNoTitle = agendaSessionPollQuestion9VoteNoTitle;
    this.agendaSessionPollQuestion9VoteYes = agendaSessionPollQuestion9VoteYes;
    this.agendaSessionPollQuestion9VoteYesIcon = agendaSessionPollQuestion9VoteYesIcon;
    this.agendaSessionPollQuestion9VoteYesText = agendaSessionPollQuestion9VoteYesText;
    // These two assignments end the 140 numbered poll assignments. The remaining assignments cover
    // the profile, progress area, Q&A, quiz, speakers and restriction views in the same
    // alphabetical order.
    this.agendaSessionPollTitle = agendaSessionPollTitle;
    this.agendaSessionPollVotedMessage = agendaSessionPollVotedMessage;
    this.agendaSessionProfileIcon = agendaSessionProfileIcon;
    this.agendaSessionProfileIconCard = agendaSessionProfileIconCard;
    this.agendaSessionProgressBarArea = agendaSessionProgressBarArea;
    this.agendaSessionQa = agendaSessionQa;
    this.agendaSessionQaAddContainer = agendaSessionQaAddContainer;
    this.agendaSessionQaContentArea = agendaSessionQaContentArea;
    this.agendaSessionQaMessage = agendaSessionQaMessage;
    this.agendaSessionQaRecyclerView = agendaSessionQaRecyclerView;
    this.agendaSessionQaSendMessage = agendaSessionQaSendMessage;
    this.agendaSessionQuiz = agendaSessionQuiz;
    // The ten answer groups are assigned as answer 1's container, answer 10's three fields, then
    // answer 1's number and CheckBox, then answers 2 to 9. This is the same interleaving bind
    // uses.
    this.agendaSessionQuizAnswer1 = agendaSessionQuizAnswer1;
    this.agendaSessionQuizAnswer10 = agendaSessionQuizAnswer10;
    this.agendaSessionQuizAnswer10Number = agendaSessionQuizAnswer10Number;
    this.agendaSessionQuizAnswer10Title = agendaSessionQuizAnswer10Title;
    this.agendaSessionQuizAnswer1Number = agendaSessionQuizAnswer1Number;
    this.agendaSessionQuizAnswer1Title = agendaSessionQuizAnswer1Title;
    this.agendaSessionQuizAnswer2 = agendaSessionQuizAnswer2;
    this.agendaSessionQuizAnswer2Number = agendaSessionQuizAnswer2Number;
    this.agendaSessionQuizAnswer2Title = agendaSessionQuizAnswer2Title;
    this.agendaSessionQuizAnswer3 = agendaSessionQuizAnswer3;
    this.agendaSessionQuizAnswer3Number = agendaSessionQuizAnswer3Number;
    this.agendaSessionQuizAnswer3Title = agendaSessionQuizAnswer3Title;
    this.agendaSessionQuizAnswer4 = agendaSessionQuizAnswer4;
    this.agendaSessionQuizAnswer4Number = agendaSessionQuizAnswer4Number;
    this.agendaSessionQuizAnswer4Title = agendaSessionQuizAnswer4Title;
    this.agendaSessionQuizAnswer5 = agendaSessionQuizAnswer5;
    this.agendaSessionQuizAnswer5Number = agendaSessionQuizAnswer5Number;
    this.agendaSessionQuizAnswer5Title = agendaSessionQuizAnswer5Title;
    this.agendaSessionQuizAnswer6 = agendaSessionQuizAnswer6;
    this.agendaSessionQuizAnswer6Number = agendaSessionQuizAnswer6Number;
    this.agendaSessionQuizAnswer6Title = agendaSessionQuizAnswer6Title;
    this.agendaSessionQuizAnswer7 = agendaSessionQuizAnswer7;
    this.agendaSessionQuizAnswer7Number = agendaSessionQuizAnswer7Number;
    this.agendaSessionQuizAnswer7Title = agendaSessionQuizAnswer7Title;
    this.agendaSessionQuizAnswer8 = agendaSessionQuizAnswer8;
    this.agendaSessionQuizAnswer8Number = agendaSessionQuizAnswer8Number;
    this.agendaSessionQuizAnswer8Title = agendaSessionQuizAnswer8Title;
    this.agendaSessionQuizAnswer9 = agendaSessionQuizAnswer9;
    this.agendaSessionQuizAnswer9Number = agendaSessionQuizAnswer9Number;
    this.agendaSessionQuizAnswer9Title = agendaSessionQuizAnswer9Title;
    this.agendaSessionQuizContainer = agendaSessionQuizContainer;
    this.agendaSessionQuizIncorrectAnswersMessage = agendaSessionQuizIncorrectAnswersMessage;
    this.agendaSessionQuizQuestionNumber = agendaSessionQuizQuestionNumber;
    this.agendaSessionQuizQuestionNumberCloseParentheses = agendaSessionQuizQuestionNumberCloseParentheses;
    this.agendaSessionQuizQuestionNumberOpenParentheses = agendaSessionQuizQuestionNumberOpenParentheses;
    this.agendaSessionQuizQuestionTitle = agendaSessionQuizQuestionTitle;
    this.agendaSessionQuizQuestionTitleCl = agendaSessionQuizQuestionTitleCl;
    this.agendaSessionQuizSubmitAnswer = agendaSessionQuizSubmitAnswer;
    this.agendaSessionQuizVotedMessage = agendaSessionQuizVotedMessage;
    this.agendaSessionQuizWebview = agendaSessionQuizWebview;
    this.agendaSessionReactions = agendaSessionReactions;
    this.agendaSessionSpeakers = agendaSessionSpeakers;
    this.agendaSessionSpeakersRecyclerView = agendaSessionSpeakersRecyclerView;
    this.agendaSessionSpeakersRecyclerViewContainer = agendaSessionSpeakersRecyclerViewContainer;
    this.agendaSessionSpeakersTitle = agendaSessionSpeakersTitle;
    this.agendaSessionTitle = agendaSessionTitle;
    this.agendaSessionVideoWv = agendaSessionVideoWv;
    this.sessionRestriction = sessionRestriction;
    // With this final assignment the object is complete. All 231 public fields and the private
    // root are now set, and none of them can be reassigned.
    this.speakersRestrictionDescription = speakersRestrictionDescription;
  }

  /**
   * This overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows for overrides. Callers get ConstraintLayout methods without a cast, and generic
   * ViewBinding code still receives a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // It returns the root that bind was given. After inflate(inflater, parent, true), that root is
    // a child of parent and not parent itself.
    return rootView;
  }

  /**
   * This is a shortcut for the three-argument form with no parent and no attaching. With a null
   * parent, LayoutInflater drops the layout_width, layout_height and other layout_ attributes of
   * the layout's root element. Once the root is later added to a container without explicit
   * LayoutParams, it gets that container's defaults.
   */
  @NonNull
  public static FragmentAgendaSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here means the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then hands the new root to bind. When a
   * parent is passed, the inflater uses it to build LayoutParams suited to that parent's type from
   * the root element's layout_ attributes, even though attaching is handled separately below.
   */
  @NonNull
  public static FragmentAgendaSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. With true, LayoutInflater.inflate returns the parent rather
    // than the inflated root. bind would then search from the parent and cast it to
    // ConstraintLayout. Inflating detached keeps the returned View the layout's own root.
    View root = inflater.inflate(R.layout.fragment_agenda_session_details, parent, false);
    // When attachToParent is true, parent has to be non-null, because it is dereferenced with no
    // check. The root is added as the parent's last child using the LayoutParams the inflater
    // built for it from the root element.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the exception is thrown after the
    // root has already joined parent, so the caller ends up with that view attached but no binding
    // returned.
    return bind(root);
  }

  /**
   * Resolves all 231 ids against rootView and returns a binding only if every one is found.
   * ViewBindings.findChildViewById searches each child of rootView and its descendants in child
   * order, returns the first match if an id occurs more than once, and never matches rootView
   * itself. A view of the wrong class, such as a TextView where an ImageView is declared, throws
   * ClassCastException at the typed assignment instead of NullPointerException.
   */
  @NonNull
  public static FragmentAgendaSessionDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets 231 checks share one error path. A break skips the return and falls
    // through to the exception while id still holds the failing resource. On success the method
    // returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup, so whatever value it holds at a break names exactly
      // the view that was not found. Reordering these pairs changes which id is reported when
      // several are missing.
      id = R.id.agenda_progress_bar;
      // Each findChildViewById call walks the tree from the root's children on its own, so bind
      // performs 231 separate searches. For a tree of 400 views, a worst case bounded by about 231
      // × 400 = 92,400 visits is possible, though most lookups stop early.
      ProgressBar agendaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat;
      ConstraintLayout agendaSessionChat = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChat == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_add_container;
      RelativeLayout agendaSessionChatAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatAddContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_content_area;
      RelativeLayout agendaSessionChatContentArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatContentArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_message;
      EditText agendaSessionChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatMessage == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_recycler_view;
      RecyclerView agendaSessionChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_session_chat_send_message;
      ImageView agendaSessionChatSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionChatSendMessage == null) {
        break missingId;
      }

      id = R.id.agenda_session_close_icon;
      ImageView agendaSessionCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionCloseIcon == null) {
        break missingId;
      }

      // The declared type is checked here as well as the id. If the layout gave this id to a plain
      // FrameLayout, the assignment to ComposeView would throw ClassCastException before any later
      // lookup runs.
      id = R.id.agenda_session_compose_view;
      ComposeView agendaSessionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionComposeView == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_address;
      TextView agendaSessionContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentAddress == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_container;
      ConstraintLayout agendaSessionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_date;
      TextView agendaSessionContentDate = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentDate == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_details;
      ConstraintLayout agendaSessionContentDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_phone;
      TextView agendaSessionContentPhone = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentPhone == null) {
        break missingId;
      }

      id = R.id.agenda_session_content_time;
      TextView agendaSessionContentTime = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentTime == null) {
        break missingId;
      }

      // This is the first of the three WebView lookups. Each WebView is created during inflation,
      // before bind runs; bind only locates an instance that already exists.
      id = R.id.agenda_session_content_webview;
      WebView agendaSessionContentWebview = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionContentWebview == null) {
        break missingId;
      }

      id = R.id.agenda_session_description_title;
      TextView agendaSessionDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_details;
      RelativeLayout agendaSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_header;
      ConstraintLayout agendaSessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionHeader == null) {
        break missingId;
      }

      id = R.id.agenda_session_image;
      ImageView agendaSessionImage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionImage == null) {
        break missingId;
      }

      id = R.id.agenda_session_logo;
      ImageView agendaSessionLogo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionLogo == null) {
        break missingId;
      }

      // If the HorizontalScrollView is present but one of the five menu TextViews is not, the
      // failure is reported at that TextView's own lookup. Finding the container here says nothing
      // about its children.
      id = R.id.agenda_session_menu;
      HorizontalScrollView agendaSessionMenu = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenu == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_chat;
      TextView agendaSessionMenuChat = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuChat == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_details;
      TextView agendaSessionMenuDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_header;
      ConstraintLayout agendaSessionMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuHeader == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_poll;
      TextView agendaSessionMenuPoll = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuPoll == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_qa;
      TextView agendaSessionMenuQa = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuQa == null) {
        break missingId;
      }

      id = R.id.agenda_session_menu_quiz;
      TextView agendaSessionMenuQuiz = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionMenuQuiz == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll;
      ScrollView agendaSessionPoll = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPoll == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_container;
      LinearLayout agendaSessionPollContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollContainer == null) {
        break missingId;
      }

      // The numbered poll lookups start here, 140 of them, in the order noted at the fields:
      // question 1's container, then all of question 10, then question 1's children, then
      // questions 2 through 9.
      id = R.id.agenda_session_poll_question_1;
      ConstraintLayout agendaSessionPollQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1 == null) {
        break missingId;
      }

      // This shows the effect of the order. If both question 10's container and question 1's
      // Circle were absent, the exception would name agenda_session_poll_question_10, because its
      // lookup runs first.
      id = R.id.agenda_session_poll_question_10;
      ConstraintLayout agendaSessionPollQuestion10 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10 == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_circle;
      ImageView agendaSessionPollQuestion10Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_percent;
      TextView agendaSessionPollQuestion10Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_progress_bar;
      ProgressBar agendaSessionPollQuestion10ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_question_action;
      ConstraintLayout agendaSessionPollQuestion10QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_question_details;
      ConstraintLayout agendaSessionPollQuestion10QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_title;
      TextView agendaSessionPollQuestion10Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_vote;
      TextView agendaSessionPollQuestion10Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_vote_no;
      RelativeLayout agendaSessionPollQuestion10VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_vote_no_icon;
      ImageView agendaSessionPollQuestion10VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_vote_no_title;
      TextView agendaSessionPollQuestion10VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_vote_yes;
      RelativeLayout agendaSessionPollQuestion10VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_vote_yes_icon;
      ImageView agendaSessionPollQuestion10VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_10_vote_yes_text;
      TextView agendaSessionPollQuestion10VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion10VoteYesText == null) {
        break missingId;
      }

      // Question 1's children are checked here, after question 10's last child, VoteYesText,
      // because "Question1Circle" sorts after every "Question10" name.
      id = R.id.agenda_session_poll_question_1_circle;
      ImageView agendaSessionPollQuestion1Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_percent;
      TextView agendaSessionPollQuestion1Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_progress_bar;
      ProgressBar agendaSessionPollQuestion1ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_question_action;
      ConstraintLayout agendaSessionPollQuestion1QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_question_details;
      ConstraintLayout agendaSessionPollQuestion1QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_title;
      TextView agendaSessionPollQuestion1Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_vote;
      TextView agendaSessionPollQuestion1Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_vote_no;
      RelativeLayout agendaSessionPollQuestion1VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_vote_no_icon;
      ImageView agendaSessionPollQuestion1VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_vote_no_title;
      TextView agendaSessionPollQuestion1VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_vote_yes;
      RelativeLayout agendaSessionPollQuestion1VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_vote_yes_icon;
      ImageView agendaSessionPollQuestion1VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_1_vote_yes_text;
      TextView agendaSessionPollQuestion1VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion1VoteYesText == null) {
        break missingId;
      }

      // From here the pattern is regular. Each of questions 2 through 9 is checked as its
      // container followed by its 13 children in the same suffix order, so each group takes 14
      // consecutive checks.
      id = R.id.agenda_session_poll_question_2;
      ConstraintLayout agendaSessionPollQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2 == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_circle;
      ImageView agendaSessionPollQuestion2Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_percent;
      TextView agendaSessionPollQuestion2Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_progress_bar;
      ProgressBar agendaSessionPollQuestion2ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_question_action;
      ConstraintLayout agendaSessionPollQuestion2QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_question_details;
      ConstraintLayout agendaSessionPollQuestion2QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_title;
      TextView agendaSessionPollQuestion2Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_vote;
      TextView agendaSessionPollQuestion2Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_vote_no;
      RelativeLayout agendaSessionPollQuestion2VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_vote_no_icon;
      ImageView agendaSessionPollQuestion2VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_vote_no_title;
      TextView agendaSessionPollQuestion2VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_vote_yes;
      RelativeLayout agendaSessionPollQuestion2VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_vote_yes_icon;
      ImageView agendaSessionPollQuestion2VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_2_vote_yes_text;
      TextView agendaSessionPollQuestion2VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion2VoteYesText == null) {
        break missingId;
      }

      // Question 3's container is check number 73 of 231. If it fails, the 72 checks before it
      // have all passed, covering every view before the numbered groups plus questions 1, 10 and
      // 2.
      id = R.id.agenda_session_poll_question_3;
      ConstraintLayout agendaSessionPollQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3 == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_circle;
      ImageView agendaSessionPollQuestion3Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_percent;
      TextView agendaSessionPollQuestion3Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_progress_bar;
      ProgressBar agendaSessionPollQuestion3ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_question_action;
      ConstraintLayout agendaSessionPollQuestion3QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_question_details;
      ConstraintLayout agendaSessionPollQuestion3QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_title;
      TextView agendaSessionPollQuestion3Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_vote;
      TextView agendaSessionPollQuestion3Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_vote_no;
      RelativeLayout agendaSessionPollQuestion3VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_vote_no_icon;
      ImageView agendaSessionPollQuestion3VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_vote_no_title;
      TextView agendaSessionPollQuestion3VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_vote_yes;
      RelativeLayout agendaSessionPollQuestion3VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_vote_yes_icon;
      ImageView agendaSessionPollQuestion3VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_3_vote_yes_text;
      TextView agendaSessionPollQuestion3VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion3VoteYesText == null) {
        break missingId;
      }

      // Question 4's container is check number 87. Each full group adds 14 checks, so question n's
      // container for n from 2 to 9 is check 59 + 14 × (n − 2); for n = 4 that gives 87.
      id = R.id.agenda_session_poll_question_4;
      ConstraintLayout agendaSessionPollQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4 == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_circle;
      ImageView agendaSessionPollQuestion4Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_percent;
      TextView agendaSessionPollQuestion4Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_progress_bar;
      ProgressBar agendaSessionPollQuestion4ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_question_action;
      ConstraintLayout agendaSessionPollQuestion4QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_question_details;
      ConstraintLayout agendaSessionPollQuestion4QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_title;
      TextView agendaSessionPollQuestion4Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_vote;
      TextView agendaSessionPollQuestion4Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_vote_no;
      RelativeLayout agendaSessionPollQuestion4VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_vote_no_icon;
      ImageView agendaSessionPollQuestion4VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_vote_no_title;
      TextView agendaSessionPollQuestion4VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_vote_yes;
      RelativeLayout agendaSessionPollQuestion4VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_vote_yes_icon;
      ImageView agendaSessionPollQuestion4VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_4_vote_yes_text;
      TextView agendaSessionPollQuestion4VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion4VoteYesText == null) {
        break missingId;
      }

      // By that formula question 5's container is check 101. It matches what the code shows,
      // because the container check is the first of the group.
      id = R.id.agenda_session_poll_question_5;
      ConstraintLayout agendaSessionPollQuestion5 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5 == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_circle;
      ImageView agendaSessionPollQuestion5Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_percent;
      TextView agendaSessionPollQuestion5Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_progress_bar;
      ProgressBar agendaSessionPollQuestion5ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_question_action;
      ConstraintLayout agendaSessionPollQuestion5QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_question_details;
      ConstraintLayout agendaSessionPollQuestion5QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_title;
      TextView agendaSessionPollQuestion5Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_vote;
      TextView agendaSessionPollQuestion5Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_vote_no;
      RelativeLayout agendaSessionPollQuestion5VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_vote_no_icon;
      ImageView agendaSessionPollQuestion5VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_vote_no_title;
      TextView agendaSessionPollQuestion5VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_vote_yes;
      RelativeLayout agendaSessionPollQuestion5VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_vote_yes_icon;
      ImageView agendaSessionPollQuestion5VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_5_vote_yes_text;
      TextView agendaSessionPollQuestion5VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion5VoteYesText == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6;
      ConstraintLayout agendaSessionPollQuestion6 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6 == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_circle;
      ImageView agendaSessionPollQuestion6Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_percent;
      TextView agendaSessionPollQuestion6Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_progress_bar;
      ProgressBar agendaSessionPollQuestion6ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_question_action;
      ConstraintLayout agendaSessionPollQuestion6QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_question_details;
      ConstraintLayout agendaSessionPollQuestion6QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_title;
      TextView agendaSessionPollQuestion6Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_vote;
      TextView agendaSessionPollQuestion6Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_vote_no;
      RelativeLayout agendaSessionPollQuestion6VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_vote_no_icon;
      ImageView agendaSessionPollQuestion6VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_vote_no_title;
      TextView agendaSessionPollQuestion6VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_vote_yes;
      RelativeLayout agendaSessionPollQuestion6VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_vote_yes_icon;
      ImageView agendaSessionPollQuestion6VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_6_vote_yes_text;
      TextView agendaSessionPollQuestion6VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion6VoteYesText == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7;
      ConstraintLayout agendaSessionPollQuestion7 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7 == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_circle;
      ImageView agendaSessionPollQuestion7Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_percent;
      TextView agendaSessionPollQuestion7Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_progress_bar;
      ProgressBar agendaSessionPollQuestion7ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_question_action;
      ConstraintLayout agendaSessionPollQuestion7QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_question_details;
      ConstraintLayout agendaSessionPollQuestion7QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_title;
      TextView agendaSessionPollQuestion7Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_vote;
      TextView agendaSessionPollQuestion7Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_vote_no;
      RelativeLayout agendaSessionPollQuestion7VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_vote_no_icon;
      ImageView agendaSessionPollQuestion7VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_vote_no_title;
      TextView agendaSessionPollQuestion7VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_vote_yes;
      RelativeLayout agendaSessionPollQuestion7VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_vote_yes_icon;
      ImageView agendaSessionPollQuestion7VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_7_vote_yes_text;
      TextView agendaSessionPollQuestion7VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion7VoteYesText == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8;
      ConstraintLayout agendaSessionPollQuestion8 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8 == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_circle;
      ImageView agendaSessionPollQuestion8Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_percent;
      TextView agendaSessionPollQuestion8Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_progress_bar;
      ProgressBar agendaSessionPollQuestion8ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_question_action;
      ConstraintLayout agendaSessionPollQuestion8QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_question_details;
      ConstraintLayout agendaSessionPollQuestion8QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_title;
      TextView agendaSessionPollQuestion8Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_vote;
      TextView agendaSessionPollQuestion8Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_vote_no;
      RelativeLayout agendaSessionPollQuestion8VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_vote_no_icon;
      ImageView agendaSessionPollQuestion8VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_vote_no_title;
      TextView agendaSessionPollQuestion8VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_vote_yes;
      RelativeLayout agendaSessionPollQuestion8VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_vote_yes_icon;
      ImageView agendaSessionPollQuestion8VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_8_vote_yes_text;
      TextView agendaSessionPollQuestion8VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion8VoteYesText == null) {
        break missingId;
      }

      // Question 9's container is check 157, and its 13 children run to check 170. That closes the
      // 140 numbered poll checks, which began at check 31.
      id = R.id.agenda_session_poll_question_9;
      ConstraintLayout agendaSessionPollQuestion9 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9 == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_circle;
      ImageView agendaSessionPollQuestion9Circle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9Circle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_percent;
      TextView agendaSessionPollQuestion9Percent = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9Percent == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_progress_bar;
      ProgressBar agendaSessionPollQuestion9ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9ProgressBar == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_question_action;
      ConstraintLayout agendaSessionPollQuestion9QuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9QuestionAction == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_question_details;
      ConstraintLayout agendaSessionPollQuestion9QuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9QuestionDetails == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_title;
      TextView agendaSessionPollQuestion9Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_vote;
      TextView agendaSessionPollQuestion9Vote = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9Vote == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_vote_no;
      RelativeLayout agendaSessionPollQuestion9VoteNo = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9VoteNo == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_vote_no_icon;
      ImageView agendaSessionPollQuestion9VoteNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9VoteNoIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_vote_no_title;
      TextView agendaSessionPollQuestion9VoteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9VoteNoTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_vote_yes;
      RelativeLayout agendaSessionPollQuestion9VoteYes = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9VoteYes == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_vote_yes_icon;
      ImageView agendaSessionPollQuestion9VoteYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9VoteYesIcon == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_question_9_vote_yes_text;
      TextView agendaSessionPollQuestion9VoteYesText = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollQuestion9VoteYesText == null) {
        break missingId;
      }

      // With the numbered groups done, this lookup and the next are ordinary single checks. A
      // missing poll title is reported only after all 140 numbered lookups have succeeded.
      id = R.id.agenda_session_poll_title;
      TextView agendaSessionPollTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_poll_voted_message;
      TextView agendaSessionPollVotedMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionPollVotedMessage == null) {
        break missingId;
      }

      id = R.id.agenda_session_profile_icon;
      ImageView agendaSessionProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionProfileIcon == null) {
        break missingId;
      }

      // The local is declared as MaterialCardView, so a layout that used a plain CardView for this
      // id fails with ClassCastException here, not with the missing-view exception.
      id = R.id.agenda_session_profile_icon_card;
      MaterialCardView agendaSessionProfileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionProfileIconCard == null) {
        break missingId;
      }

      id = R.id.agenda_session_progress_bar_area;
      ConstraintLayout agendaSessionProgressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionProgressBarArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa;
      ConstraintLayout agendaSessionQa = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQa == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_add_container;
      RelativeLayout agendaSessionQaAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaAddContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_content_area;
      RelativeLayout agendaSessionQaContentArea = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaContentArea == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_message;
      EditText agendaSessionQaMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaMessage == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_recycler_view;
      RecyclerView agendaSessionQaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_session_qa_send_message;
      ImageView agendaSessionQaSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQaSendMessage == null) {
        break missingId;
      }

      // This is the second ScrollView lookup. As with the poll ScrollView, only its existence and
      // type are checked, not its single child.
      id = R.id.agenda_session_quiz;
      ScrollView agendaSessionQuiz = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuiz == null) {
        break missingId;
      }

      // The answer lookups follow the same interleaving as the poll lookups: answer 1's container,
      // answer 10's container, number and CheckBox, answer 1's number and CheckBox, then answers 2
      // to 9 in groups of three, 30 checks in all.
      id = R.id.agenda_session_quiz_answer_1;
      ConstraintLayout agendaSessionQuizAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer1 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_10;
      ConstraintLayout agendaSessionQuizAnswer10 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer10 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_10_number;
      TextView agendaSessionQuizAnswer10Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer10Number == null) {
        break missingId;
      }

      // The local is declared as CheckBox. If the layout gave this id to a TextView, the lookup
      // finds it but the assignment throws ClassCastException, because a TextView is not a
      // CheckBox.
      id = R.id.agenda_session_quiz_answer_10_title;
      CheckBox agendaSessionQuizAnswer10Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer10Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_1_number;
      TextView agendaSessionQuizAnswer1Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer1Number == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_1_title;
      CheckBox agendaSessionQuizAnswer1Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer1Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_2;
      ConstraintLayout agendaSessionQuizAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer2 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_2_number;
      TextView agendaSessionQuizAnswer2Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer2Number == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_2_title;
      CheckBox agendaSessionQuizAnswer2Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer2Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_3;
      ConstraintLayout agendaSessionQuizAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer3 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_3_number;
      TextView agendaSessionQuizAnswer3Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer3Number == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_3_title;
      CheckBox agendaSessionQuizAnswer3Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer3Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_4;
      ConstraintLayout agendaSessionQuizAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer4 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_4_number;
      TextView agendaSessionQuizAnswer4Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer4Number == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_4_title;
      CheckBox agendaSessionQuizAnswer4Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer4Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_5;
      ConstraintLayout agendaSessionQuizAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer5 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_5_number;
      TextView agendaSessionQuizAnswer5Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer5Number == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_5_title;
      CheckBox agendaSessionQuizAnswer5Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer5Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_6;
      ConstraintLayout agendaSessionQuizAnswer6 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer6 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_6_number;
      TextView agendaSessionQuizAnswer6Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer6Number == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_6_title;
      CheckBox agendaSessionQuizAnswer6Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer6Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_7;
      ConstraintLayout agendaSessionQuizAnswer7 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer7 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_7_number;
      TextView agendaSessionQuizAnswer7Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer7Number == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_7_title;
      CheckBox agendaSessionQuizAnswer7Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer7Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_8;
      ConstraintLayout agendaSessionQuizAnswer8 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer8 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_8_number;
      TextView agendaSessionQuizAnswer8Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer8Number == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_8_title;
      CheckBox agendaSessionQuizAnswer8Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer8Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_9;
      ConstraintLayout agendaSessionQuizAnswer9 = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer9 == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_9_number;
      TextView agendaSessionQuizAnswer9Number = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer9Number == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_answer_9_title;
      CheckBox agendaSessionQuizAnswer9Title = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizAnswer9Title == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_container;
      LinearLayout agendaSessionQuizContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_incorrect_answers_message;
      TextView agendaSessionQuizIncorrectAnswersMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizIncorrectAnswersMessage == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_question_number;
      TextView agendaSessionQuizQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizQuestionNumber == null) {
        break missingId;
      }

      // Close is checked before open because of name order. A layout missing both parenthesis
      // views reports the close one.
      id = R.id.agenda_session_quiz_question_number_close_parentheses;
      TextView agendaSessionQuizQuestionNumberCloseParentheses = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizQuestionNumberCloseParentheses == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_question_number_open_parentheses;
      TextView agendaSessionQuizQuestionNumberOpenParentheses = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizQuestionNumberOpenParentheses == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_question_title;
      TextView agendaSessionQuizQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizQuestionTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_question_title_cl;
      ConstraintLayout agendaSessionQuizQuestionTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizQuestionTitleCl == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_submit_answer;
      TextView agendaSessionQuizSubmitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.agenda_session_quiz_voted_message;
      TextView agendaSessionQuizVotedMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizVotedMessage == null) {
        break missingId;
      }

      // This is the second WebView lookup. Finding it here tells nothing about whether it has
      // content loaded.
      id = R.id.agenda_session_quiz_webview;
      WebView agendaSessionQuizWebview = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionQuizWebview == null) {
        break missingId;
      }

      id = R.id.agenda_session_reactions;
      ConstraintLayout agendaSessionReactions = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionReactions == null) {
        break missingId;
      }

      id = R.id.agenda_session_speakers;
      ConstraintLayout agendaSessionSpeakers = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionSpeakers == null) {
        break missingId;
      }

      id = R.id.agenda_session_speakers_recycler_view;
      RecyclerView agendaSessionSpeakersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionSpeakersRecyclerView == null) {
        break missingId;
      }

      id = R.id.agenda_session_speakers_recycler_view_container;
      RelativeLayout agendaSessionSpeakersRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionSpeakersRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.agenda_session_speakers_title;
      TextView agendaSessionSpeakersTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionSpeakersTitle == null) {
        break missingId;
      }

      id = R.id.agenda_session_title;
      TextView agendaSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionTitle == null) {
        break missingId;
      }

      // This is the last of the three WebView lookups. After it, only the two non-prefixed views
      // remain.
      id = R.id.agenda_session_video_wv;
      WebView agendaSessionVideoWv = ViewBindings.findChildViewById(rootView, id);
      if (agendaSessionVideoWv == null) {
        break missingId;
      }

      id = R.id.session_restriction;
      ConstraintLayout sessionRestriction = ViewBindings.findChildViewById(rootView, id);
      if (sessionRestriction == null) {
        break missingId;
      }

      // This is the last of the 231 checks. Passing it means every declared id exists under the
      // root with a compatible type.
      id = R.id.speakers_restriction_description;
      TextView speakersRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (speakersRestrictionDescription == null) {
        break missingId;
      }

      // This point is reached only when all 231 lookups have succeeded. The cast of rootView
      // happens here, after the searches, so a ViewGroup of another type, such as a FrameLayout
      // holding every id, passes each lookup and then throws ClassCastException instead of the
      // missing-view exception. Arguments are positional and must follow the constructor's order
      // exactly.
      return new FragmentAgendaSessionDetailsBinding((ConstraintLayout) rootView, agendaProgressBar,
          agendaSessionChat, agendaSessionChatAddContainer, agendaSessionChatContentArea,
          agendaSessionChatMessage, agendaSessionChatRecyclerView, agendaSessionChatSendMessage,
          agendaSessionCloseIcon, agendaSessionComposeView, agendaSessionContentAddress,
          agendaSessionContentContainer, agendaSessionContentDate, agendaSessionContentDetails,
          agendaSessionContentPhone, agendaSessionContentTime, agendaSessionContentWebview,
          agendaSessionDescriptionTitle, agendaSessionDetails, agendaSessionHeader,
          agendaSessionImage, agendaSessionLogo, agendaSessionMenu, agendaSessionMenuChat,
          agendaSessionMenuDetails, agendaSessionMenuHeader, agendaSessionMenuPoll,
          agendaSessionMenuQa, agendaSessionMenuQuiz, agendaSessionPoll, agendaSessionPollContainer,
          agendaSessionPollQuestion1, agendaSessionPollQuestion10, agendaSessionPollQuestion10Circle,
          agendaSessionPollQuestion10Percent, agendaSessionPollQuestion10ProgressBar,
          agendaSessionPollQuestion10QuestionAction, agendaSessionPollQuestion10QuestionDetails,
          agendaSessionPollQuestion10Title, agendaSessionPollQuestion10Vote,
          agendaSessionPollQuestion10VoteNo, agendaSessionPollQuestion10VoteNoIcon,
          agendaSessionPollQuestion10VoteNoTitle, agendaSessionPollQuestion10VoteYes,
          agendaSessionPollQuestion10VoteYesIcon, agendaSessionPollQuestion10VoteYesText,
          agendaSessionPollQuestion1Circle, agendaSessionPollQuestion1Percent,
          agendaSessionPollQuestion1ProgressBar, agendaSessionPollQuestion1QuestionAction,
          agendaSessionPollQuestion1QuestionDetails, agendaSessionPollQuestion1Title,
          agendaSessionPollQuestion1Vote, agendaSessionPollQuestion1VoteNo,
          agendaSessionPollQuestion1VoteNoIcon, agendaSessionPollQuestion1VoteNoTitle,
          agendaSessionPollQuestion1VoteYes, agendaSessionPollQuestion1VoteYesIcon,
          agendaSessionPollQuestion1VoteYesText, agendaSessionPollQuestion2,
          agendaSessionPollQuestion2Circle, agendaSessionPollQuestion2Percent,
          agendaSessionPollQuestion2ProgressBar, agendaSessionPollQuestion2QuestionAction,
          agendaSessionPollQuestion2QuestionDetails, agendaSessionPollQuestion2Title,
          agendaSessionPollQuestion2Vote, agendaSessionPollQuestion2VoteNo,
          agendaSessionPollQuestion2VoteNoIcon, agendaSessionPollQuestion2VoteNoTitle,
          agendaSessionPollQuestion2VoteYes, agendaSessionPollQuestion2VoteYesIcon,
          agendaSessionPollQuestion2VoteYesText, agendaSessionPollQuestion3,
          agendaSessionPollQuestion3Circle, agendaSessionPollQuestion3Percent,
          agendaSessionPollQuestion3ProgressBar, agendaSessionPollQuestion3QuestionAction,
          agendaSessionPollQuestion3QuestionDetails, agendaSessionPollQuestion3Title,
          agendaSessionPollQuestion3Vote, agendaSessionPollQuestion3VoteNo,
          agendaSessionPollQuestion3VoteNoIcon, agendaSessionPollQuestion3VoteNoTitle,
          agendaSessionPollQuestion3VoteYes, agendaSessionPollQuestion3VoteYesIcon,
          agendaSessionPollQuestion3VoteYesText, agendaSessionPollQuestion4,
          agendaSessionPollQuestion4Circle, agendaSessionPollQuestion4Percent,
          agendaSessionPollQuestion4ProgressBar, agendaSessionPollQuestion4QuestionAction,
          agendaSessionPollQuestion4QuestionDetails, agendaSessionPollQuestion4Title,
          agendaSessionPollQuestion4Vote, agendaSessionPollQuestion4VoteNo,
          agendaSessionPollQuestion4VoteNoIcon, agendaSessionPollQuestion4VoteNoTitle,
          agendaSessionPollQuestion4VoteYes, agendaSessionPollQuestion4VoteYesIcon,
          agendaSessionPollQuestion4VoteYesText, agendaSessionPollQuestion5,
          agendaSessionPollQuestion5Circle, agendaSessionPollQuestion5Percent,
          agendaSessionPollQuestion5ProgressBar, agendaSessionPollQuestion5QuestionAction,
          agendaSessionPollQuestion5QuestionDetails, agendaSessionPollQuestion5Title,
          agendaSessionPollQuestion5Vote, agendaSessionPollQuestion5VoteNo,
          agendaSessionPollQuestion5VoteNoIcon, agendaSessionPollQuestion5VoteNoTitle,
          agendaSessionPollQuestion5VoteYes, agendaSessionPollQuestion5VoteYesIcon,
          agendaSessionPollQuestion5VoteYesText, agendaSessionPollQuestion6,
          agendaSessionPollQuestion6Circle, agendaSessionPollQuestion6Percent,
          agendaSessionPollQuestion6ProgressBar, agendaSessionPollQuestion6QuestionAction,
          agendaSessionPollQuestion6QuestionDetails, agendaSessionPollQuestion6Title,
          agendaSessionPollQuestion6Vote, agendaSessionPollQuestion6VoteNo,
          agendaSessionPollQuestion6VoteNoIcon, agendaSessionPollQuestion6VoteNoTitle,
          agendaSessionPollQuestion6VoteYes, agendaSessionPollQuestion6VoteYesIcon,
          agendaSessionPollQuestion6VoteYesText, agendaSessionPollQuestion7,
          agendaSessionPollQuestion7Circle, agendaSessionPollQuestion7Percent,
          agendaSessionPollQuestion7ProgressBar, agendaSessionPollQuestion7QuestionAction,
          agendaSessionPollQuestion7QuestionDetails, agendaSessionPollQuestion7Title,
          agendaSessionPollQuestion7Vote, agendaSessionPollQuestion7VoteNo,
          agendaSessionPollQuestion7VoteNoIcon, agendaSessionPollQuestion7VoteNoTitle,
          agendaSessionPollQuestion7VoteYes, agendaSessionPollQuestion7VoteYesIcon,
          agendaSessionPollQuestion7VoteYesText, agendaSessionPollQuestion8,
          agendaSessionPollQuestion8Circle, agendaSessionPollQuestion8Percent,
          agendaSessionPollQuestion8ProgressBar, agendaSessionPollQuestion8QuestionAction,
          agendaSessionPollQuestion8QuestionDetails, agendaSessionPollQuestion8Title,
          agendaSessionPollQuestion8Vote, agendaSessionPollQuestion8VoteNo,
          agendaSessionPollQuestion8VoteNoIcon, agendaSessionPollQuestion8VoteNoTitle,
          agendaSessionPollQuestion8VoteYes, agendaSessionPollQuestion8VoteYesIcon,
          agendaSessionPollQuestion8VoteYesText, agendaSessionPollQuestion9,
          agendaSessionPollQuestion9Circle, agendaSessionPollQuestion9Percent,
          agendaSessionPollQuestion9ProgressBar, agendaSessionPollQuestion9QuestionAction,
          agendaSessionPollQuestion9QuestionDetails, agendaSessionPollQuestion9Title,
          agendaSessionPollQuestion9Vote, agendaSessionPollQuestion9VoteNo,
          agendaSessionPollQuestion9VoteNoIcon, agendaSessionPollQuestion9VoteNoTitle,
          agendaSessionPollQuestion9VoteYes, agendaSessionPollQuestion9VoteYesIcon,
          agendaSessionPollQuestion9VoteYesText, agendaSessionPollTitle, agendaSessionPollVotedMessage,
          agendaSessionProfileIcon, agendaSessionProfileIconCard, agendaSessionProgressBarArea,
          agendaSessionQa, agendaSessionQaAddContainer, agendaSessionQaContentArea,
          agendaSessionQaMessage, agendaSessionQaRecyclerView, agendaSessionQaSendMessage,
          agendaSessionQuiz, agendaSessionQuizAnswer1, agendaSessionQuizAnswer10,
          agendaSessionQuizAnswer10Number, agendaSessionQuizAnswer10Title,
          agendaSessionQuizAnswer1Number, agendaSessionQuizAnswer1Title, agendaSessionQuizAnswer2,
          agendaSessionQuizAnswer2Number, agendaSessionQuizAnswer2Title, agendaSessionQuizAnswer3,
          agendaSessionQuizAnswer3Number, agendaSessionQuizAnswer3Title, agendaSessionQuizAnswer4,
          agendaSessionQuizAnswer4Number, agendaSessionQuizAnswer4Title, agendaSessionQuizAnswer5,
          agendaSessionQuizAnswer5Number, agendaSessionQuizAnswer5Title, agendaSessionQuizAnswer6,
          agendaSessionQuizAnswer6Number, agendaSessionQuizAnswer6Title, agendaSessionQuizAnswer7,
          agendaSessionQuizAnswer7Number, agendaSessionQuizAnswer7Title, agendaSessionQuizAnswer8,
          agendaSessionQuizAnswer8Number, agendaSessionQuizAnswer8Title, agendaSessionQuizAnswer9,
          agendaSessionQuizAnswer9Number, agendaSessionQuizAnswer9Title, agendaSessionQuizContainer,
          agendaSessionQuizIncorrectAnswersMessage, agendaSessionQuizQuestionNumber,
          agendaSessionQuizQuestionNumberCloseParentheses,
          agendaSessionQuizQuestionNumberOpenParentheses, agendaSessionQuizQuestionTitle,
          agendaSessionQuizQuestionTitleCl, agendaSessionQuizSubmitAnswer, agendaSessionQuizVotedMessage,
          agendaSessionQuizWebview, agendaSessionReactions, agendaSessionSpeakers,
          agendaSessionSpeakersRecyclerView, agendaSessionSpeakersRecyclerViewContainer,
          agendaSessionSpeakersTitle, agendaSessionTitle, agendaSessionVideoWv, sessionRestriction,
          speakersRestrictionDescription);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full name in package:type/entry form, so a missing title view is reported by a name ending
    // in id/agenda_session_title rather than as a bare number. The lookup uses the Resources of
    // the root's own context.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so neither bind nor inflate declares a throws
    // clause. The message is the fixed prefix joined to the resource name, for example the prefix
    // followed by a name ending in id/session_restriction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
