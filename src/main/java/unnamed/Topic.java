/*
 * Messaging topic built from a sender and a topic string. The constructor strips a leading
 * "/topics/" from the topic and validates the remaining name against TOPIC_PATTERN. Identity is
 * the sender plus the stripped name, and the full name combines sender, "!" and the topic exactly
 * as given.
 */
package unnamed;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class Topic {
	public static final Pattern TOPIC_PATTERN = Pattern.compile("");
	public final String name;
	public final String sender;
	public final String fullName;

	public Topic(String sender, String topic) {
		String topicName;
		if (topic == null || !topic.startsWith("/topics/")) {
			topicName = topic;
		} else {
			// "/topics/" is 8 characters, so "/topics/news" becomes "news". A topic without the
			// prefix is used unchanged.
			topicName = topic.substring(8);
		}
		if (topicName == null || !TOPIC_PATTERN.matcher(topicName).matches()) {
			ErrorReporter.fail(JsonUtils.surround("Invalid topic name: ", topicName, " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}."));
			// throw null raises a NullPointerException if ErrorReporter.fail returns, so a Topic
			// is never built with an invalid name.
			throw null;
		}
		this.name = topicName;
		this.sender = sender;
		// Joins the original topic, prefix included, so fullName can differ between two Topics
		// that compare equal.
		this.fullName = JsonUtils.joinWith(sender, "!", topic);
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof Topic)) {
			return false;
		}
		Topic topic = (Topic) obj;
		// Compares only the stripped name and the sender. For example, "/topics/news" and "news"
		// from the same sender are equal.
		if (!this.name.equals(topic.name) || !this.sender.equals(topic.sender)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Hashes the same two fields as equals, so equal topics have equal hashes.
		return Arrays.hashCode(new Object[]{this.sender, this.name});
	}
}
