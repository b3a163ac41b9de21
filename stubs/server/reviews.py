"""Replacement for the reviews server (https://reviewsapi.reviewsservice.example), which cannot be
had here. Page feedback, notes and reviews, kept in memory; every call needs a valid bearer token
from the auth module. Bodies are JSON.

    POST   /api/v1/page-feedbacks                 {Rating, IsRecommended, Message} -> {Id}
    POST   /api/v1/notes                          {Text, Title, ProductId} -> {Id}
    GET    /api/v1/notes?page=&pageSize=          the caller's notes -> {Notes: [...]}
    PUT    /api/v1/notes/{id}                     {Title, Content} -> {Success}
    DELETE /api/v1/notes/{id}                     -> {Success}
    POST   /api/v1/reviews                        {Headline, Message, Rating, ProductId} -> {Id}
    GET    /api/v1/reviews/{id}                   -> the review
    PUT    /api/v1/reviews/{id}                   {Title, Body, Rating} -> {Success}
    DELETE /api/v1/reviews/{id}                   -> {Success}
    GET    /api/v1/products/{id}/reviews?page=&pageSize=   -> {Reviews: [...]}
    GET    /api/v1/users/{id}/reviews?page=&pageSize=      -> {Reviews: [...]}

Pages count from 0; a pageSize of 0 or less gives every item. Notes belong to the token's user
(or app); a note or review can be edited or deleted only by its owner, else Success is false.
Errors are {"message": ...} with 400, 401 or 404.
"""
import json
import re
import threading

import auth

_lock = threading.Lock()
_feedbacks, _notes, _reviews = {}, {}, {}
_next_id = {'feedback': 1, 'note': 1, 'review': 1}

_ROUTES = [
    ('POST', r'/api/v1/page-feedbacks', '_add_feedback'),
    ('POST', r'/api/v1/notes', '_add_note'),
    ('GET', r'/api/v1/notes', '_list_notes'),
    ('PUT', r'/api/v1/notes/(\d+)', '_edit_note'),
    ('DELETE', r'/api/v1/notes/(\d+)', '_delete_note'),
    ('POST', r'/api/v1/reviews', '_add_review'),
    ('GET', r'/api/v1/reviews/(\d+)', '_get_review'),
    ('PUT', r'/api/v1/reviews/(\d+)', '_edit_review'),
    ('DELETE', r'/api/v1/reviews/(\d+)', '_delete_review'),
    ('GET', r'/api/v1/products/(\d+)/reviews', '_product_reviews'),
    ('GET', r'/api/v1/users/(\d+)/reviews', '_user_reviews'),
]
_OWN = re.compile(r'/api/v1/(page-feedbacks|notes|reviews|products/\d+/reviews|users/\d+/reviews)'
                  r'(/.*)?$')


class BadRequest(Exception):
    pass


def _field(payload, key, kind, optional=False):
    value = payload.get(key)
    if value is None and optional:
        return None
    if kind is int and isinstance(value, bool) or not isinstance(value, kind):
        raise BadRequest('%s must be %s' % (key, kind.__name__))
    return value


def _owner(who):
    return 'user:%d' % who['user_id'] if 'user_id' in who else 'app:%d' % who['app_id']


def _new_id(kind):
    value = _next_id[kind]
    _next_id[kind] += 1
    return value


def _page(items, query):
    try:
        page, size = int(query.get('page', 0)), int(query.get('pageSize', 0))
    except ValueError:
        raise BadRequest('page and pageSize must be numbers')
    items = sorted(items, key=lambda item: item['Id'])
    return items if size <= 0 else items[page * size:(page + 1) * size]


def _public(item):
    return {k: v for k, v in item.items() if k != 'Owner'}


def _add_feedback(who, payload, query):
    feedback = {'Rating': _field(payload, 'Rating', int),
                'IsRecommended': _field(payload, 'IsRecommended', bool),
                'Message': _field(payload, 'Message', str, optional=True), 'Owner': _owner(who)}
    with _lock:
        feedback['Id'] = _new_id('feedback')
        _feedbacks[feedback['Id']] = feedback
    return 201, {'Id': feedback['Id']}


def _add_note(who, payload, query):
    note = {'Text': _field(payload, 'Text', str, optional=True),
            'Title': _field(payload, 'Title', str, optional=True),
            'ProductId': _field(payload, 'ProductId', int), 'Owner': _owner(who)}
    with _lock:
        note['Id'] = _new_id('note')
        _notes[note['Id']] = note
    return 201, {'Id': note['Id']}


def _list_notes(who, payload, query):
    with _lock:
        mine = [_public(n) for n in _notes.values() if n['Owner'] == _owner(who)]
    return 200, {'Notes': _page(mine, query)}


def _change(store, who, item_id, changes):
    """Applies changes (None to delete) to the caller's own item; False when there is none."""
    with _lock:
        item = store.get(item_id)
        if item is None or item['Owner'] != _owner(who):
            return 200, {'Success': False}
        if changes is None:
            del store[item_id]
        else:
            item.update(changes)
    return 200, {'Success': True}


def _edit_note(who, payload, query, note_id):
    return _change(_notes, who, int(note_id),
                   {'Title': _field(payload, 'Title', str, optional=True),
                    'Text': _field(payload, 'Content', str, optional=True)})


def _delete_note(who, payload, query, note_id):
    return _change(_notes, who, int(note_id), None)


def _add_review(who, payload, query):
    review = {'Headline': _field(payload, 'Headline', str, optional=True),
              'Message': _field(payload, 'Message', str, optional=True),
              'Rating': _field(payload, 'Rating', int),
              'ProductId': _field(payload, 'ProductId', int),
              'UserId': who.get('user_id', 0), 'Owner': _owner(who)}
    with _lock:
        review['Id'] = _new_id('review')
        _reviews[review['Id']] = review
    return 201, {'Id': review['Id']}


def _get_review(who, payload, query, review_id):
    with _lock:
        review = _reviews.get(int(review_id))
    if review is None:
        return 404, {'message': 'No review %s' % review_id}
    return 200, _public(review)


def _edit_review(who, payload, query, review_id):
    return _change(_reviews, who, int(review_id),
                   {'Headline': _field(payload, 'Title', str, optional=True),
                    'Message': _field(payload, 'Body', str, optional=True),
                    'Rating': _field(payload, 'Rating', int)})


def _delete_review(who, payload, query, review_id):
    return _change(_reviews, who, int(review_id), None)


def _reviews_where(key, value, query):
    with _lock:
        found = [_public(r) for r in _reviews.values() if r[key] == int(value)]
    return 200, {'Reviews': _page(found, query)}


def _product_reviews(who, payload, query, product_id):
    return _reviews_where('ProductId', product_id, query)


def _user_reviews(who, payload, query, user_id):
    return _reviews_where('UserId', user_id, query)


def handle(method, path, query, headers, body):
    if not _OWN.match(path):
        return None
    for route_method, pattern, name in _ROUTES:
        match = re.fullmatch(pattern, path)
        if match and route_method == method:
            break
    else:
        return 404, {'message': 'No such reviews endpoint: %s %s' % (method, path)}
    who = auth.subject(headers)
    if who is None:
        return 401, {'message': 'A valid bearer token is needed'}
    try:
        payload = json.loads(body) if body else {}
        if not isinstance(payload, dict):
            raise BadRequest('Body must be a JSON object')
        return globals()[name](who, payload, query, *match.groups())
    except ValueError:
        return 400, {'message': 'Body is not JSON'}
    except BadRequest as e:
        return 400, {'message': str(e)}
